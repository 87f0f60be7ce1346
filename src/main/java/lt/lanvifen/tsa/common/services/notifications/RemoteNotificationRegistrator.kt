/*
 * Chooses a push service, hands token registration to it, reports notification clicks, and removes
 * the device token from the backend and the service. create() must run before anything else: until
 * then the push service is the no-op PushServiceEmpty and the CompositeDisposable is null.
 * Fire-and-forget calls are subscribed on the io scheduler, observed on ui, and kept in that one
 * CompositeDisposable. Unregistering clears that container, which disposes every pending
 * subscription in it.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.services.notifications.PushServiceFactory
import timber.log.Timber

class RemoteNotificationRegistrator(
    private val context: Context,
    private val pushNotificationRepository: PushNotificationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val pushServiceTokenPrefs: PushServicePrefs,
    private val networkErrorHandler: NetworkErrorHandler,
) {
    /**
     * Returns true only when Google Play services reports ConnectionResult.SUCCESS for this
     * context; any other status, such as missing or out of date, gives false.
     */
    object ServiceAvailabilityHelper {
        fun isFcmAvailable(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val availabilityStatus = googleApiAvailability.isGooglePlayServicesAvailable(context)
            val isAvailable = availabilityStatus == ConnectionResult.SUCCESS
            Timber.d("isFcmAvailable: $isAvailable")
            return isAvailable
        }
    }

    // No-op service until create() picks the available one
    private var availablePushService: PushServiceInterface = PushServiceEmpty()
    /**
     * While null, the safe-call add() in registerNewestPushToken and sendPushNotificationAction is
     * skipped as a whole, so its argument chain is never built or subscribed.
     */
    private var compositeDisposableSubscriptions: CompositeDisposable? = null

    /**
     * The container is made before the service so later calls have somewhere to keep
     * subscriptions; a repeat call keeps the existing container but replaces the push service.
     */
    fun create() {
        createPushesDisposable()
        createAvailableService(context)
    }

    fun handleAutoInit(context: Context) {
        availablePushService.handleAutoInit(context)
    }

    private fun destroy() {
        compositeDisposableSubscriptions?.clear()
        Timber.d("RemoteNotificationRegistrator disposable destroyed.")
    }

    private fun createAvailableService(context: Context) {
        availablePushService =
            PushServiceFactory().create(context, pushNotificationRepository, pushServiceTokenPrefs, schedulerProvider)
    }

    private fun createPushesDisposable() {
        // This guard keeps subscriptions already held when create() is called again.
        if (compositeDisposableSubscriptions == null) {
            compositeDisposableSubscriptions = CompositeDisposable()
            Timber.d("RemoteNotificationRegistrator disposable created.")
        }
    }

    /**
     * Returns the current service's Completable without subscribing, so the caller controls
     * scheduling and error handling.
     */
    fun pushTokenRegistrationCompletable(): Completable {
        return availablePushService.registerPushToken()
    }

    /**
     * Failures are only logged, and nothing is reported back to the caller.
     */
    fun registerNewestPushToken() {
        compositeDisposableSubscriptions?.add(
            pushTokenRegistrationCompletable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { Timber.d("register token in proxy - Success") },
                    { e ->
                        Timber.e("Can not register token because of error %s", e.toString())
                    }
                )
        )
    }

    /**
     * The backend delete uses the stored token, and only if it succeeds does andThen go on to
     * unregister the service. The stored token is removed in doFinally whatever the outcome.
     * onErrorComplete turns any failure into completion, so callers never see an error.
     */
    fun unregisterPushTokenCompletable(): Completable {
        return pushNotificationRepository.deleteNotificationTokens(pushServiceTokenPrefs.getRegisteredPushServiceToken())
            .andThen(unregisterPushService())
            .doFinally {
                pushServiceTokenPrefs.removeRegisteredToken()
            }
            .onErrorComplete()
            .doOnError {
                Timber.w(it)
            }
            .doOnComplete {
                Timber.d("Push token unregistered from BE")
            }
    }

    /**
     * Success needs no action; an error is parsed into a code and message and reported through
     * Utils.
     */
    fun sendPushNotificationAction(id: String) {
        compositeDisposableSubscriptions?.add(
            pushNotificationRepository.postNotificationClickEvent(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { },
                    { error ->
                        Timber.d("Send push notification action error %s", error.toString())
                        val errorInfo = networkErrorHandler.parseError(error)
                        Utils.notifyCrashlyticsApiError<Any>(errorInfo.code, errorInfo.message)
                    }
                )
        )
    }

    /**
     * doFinally clears the shared container on success, error or dispose. onErrorResumeNext turns
     * a service failure into completion, so the outer chain still ends normally.
     */
    private fun unregisterPushService(): Completable {
        return availablePushService.unregisterPushService()
            .doFinally {
                destroy()
            }
            .doOnComplete {
                Timber.d("Push token deleted from service")
            }
            .onErrorResumeNext {
                Timber.d("Error deleting token from service")
                Completable.complete()
            }
    }
}
