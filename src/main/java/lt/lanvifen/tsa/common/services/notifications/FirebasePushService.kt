/*
 * Fetches the Firebase Cloud Messaging token and sends it to the backend, with the app version and
 * whether notifications are enabled, only when the token or permission differs from what was last
 * stored. registerPushToken gets the token from retrievePushServiceToken and asks
 * PushServiceRegistrationUtil whether to register, comparing against PushServicePrefs. After a
 * successful backend call it writes both values back, so the next call can skip. handleAutoInit
 * ties Firebase auto-init to FCM availability, and unregisterPushService deletes the token.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single
import lt.lanvifen.tsa.BuildConfig
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class FirebasePushService(
    private val context: Context,
    private val pushNotificationRepository: PushNotificationRepository,
    private val pushServicePrefs: PushServicePrefs,
    private val schedulerProvider: SchedulerProvider
) : PushServiceInterface {


    // get the current push token
    private fun retrievePushServiceToken(): Single<String> {
        // Turns the token Task's callbacks into a Single: one emission, either the token on
        // success or the Task's exception as an error.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    emitter.onSuccess(it)
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    override fun registerPushToken(): Completable {
        return retrievePushServiceToken().flatMapCompletable { token ->
            val context = this.context

            val notificationsAllowed =
                NotificationManagerCompat.from(context).areNotificationsEnabled()

            if (PushServiceRegistrationUtil.shouldRegisterParameters(
                    pushServicePrefs,
                    token,
                    notificationsAllowed
                )
            ) {
                pushNotificationRepository.registerFcmTokenInBE(
                    token,
                    BuildConfig.VERSION_NAME,
                    notificationsAllowed
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete {
                        // Prefs are written only after the backend call completes, so a failed
                        // call leaves the old values and the next registerPushToken tries again.
                        pushServicePrefs.storeRegisteredServiceToken(token)
                        pushServicePrefs.storeRegisteredNotificationPermission(notificationsAllowed)
                        Timber.d("pushServiceTokenPrefs stores token: %s", token)
                    }
            } else {
                Timber.d("Token are the same, no need to register it")
                // Completes at once so callers see success when the token and permission are
                // unchanged.
                Completable.complete()
            }
        }
    }

    override fun handleAutoInit(context: Context) {
        FirebaseMessaging.getInstance().apply {
            isAutoInitEnabled = RemoteNotificationRegistrator.ServiceAvailabilityHelper.isFcmAvailable(context)
        }
    }

    override fun unregisterPushService(): Completable {
        // fromCallable completes as soon as deleteToken returns its Task; the Task's own result is
        // not awaited.
        return Completable.fromCallable {
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}
