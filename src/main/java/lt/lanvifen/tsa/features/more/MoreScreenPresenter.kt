/*
 * Presenter for the More screen that builds the menu according to the user's impersonation status,
 * exposes the MORE-location global messages as a StateFlow, and routes logout and activity-launch
 * requests. Impersonation is read in onViewCreated through an RxJava Single on the provided
 * schedulers. Message work runs in the presenter's own coroutine scope on the IO dispatcher. A job
 * collecting the handler's reload events starts in onViewCreated, is cancelled when the view is
 * cleared and is restarted when a view is set again.
 */
package lt.lanvifen.tsa.features.more

import android.content.Intent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class MoreScreenPresenter @Inject constructor(
    var oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    var accountTokenHandler: AccountTokenHandler,
    var schedulerProvider: SchedulerProvider,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner
) : AppViewPresenter<MoreScreenView>(), T2MenuViewModelLogout.LogoutProvider, CoroutineScope {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and every launch
     * runs on Dispatchers.IO.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.IO

    private val _stateFlow = MutableStateFlow(MoreViewState())
    val stateFlow: StateFlow<MoreViewState> = _stateFlow.asStateFlow()

    private var messageReloadJob: Job? = null

    fun onViewCreated() {
        // Cancelling first keeps repeated onViewCreated calls from stacking several collectors.
        messageReloadJob?.cancel()
        messageReloadJob = observeMessageReloadEvent()
        loadGlobalMessages()

        val activeAccessToken = accountTokenHandler.getActiveAccessToken()

        // The lookup may be served from cache without limit. Any error is turned into true, so a
        // failed lookup builds the menu as if the user were impersonated.
        oAuthAuthenticationRepository.retrieveUserInformationSingle(
            token = activeAccessToken,
            cachePolicy = CachePolicy.unlimitedCache()
        )
            .map { accounts ->
                accounts.isImpersonated
            }
            .onErrorReturnItem(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(isImpersonated: Boolean) {
                    view?.createMenu(isImpersonated)
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered in the base presenter's
                    // compositeDisposableSubscriptions.
                    compositeDisposableSubscriptions.add(d)
                }

                override fun onError(e: Throwable) {
                    Timber.w(e)
                }
            })

    }

    override fun setView(view: MoreScreenView?) {
        super.setView(view)
        // The job is restarted only if it exists and was cancelled; while it is still null,
        // onViewCreated has to run first to start it.
        if (view == null) {
            messageReloadJob?.cancel()
        } else if (messageReloadJob?.isCancelled == true) {
            messageReloadJob = observeMessageReloadEvent()
        }
    }

    /**
     * Dismissal runs on the IO scope, and the returned Job lets the caller wait for it or cancel
     * it.
     */
    fun onMessageDismissed(id: Int): Job = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(
            intent = intent
        )
    }

    private fun observeMessageReloadEvent(): Job = launch {
        // collectLatest cancels handling of an older event when a newer one arrives. The state is
        // cleared before reloading, so collectors see an empty list and then the fresh messages.
        globalMessagesHandler.eventFlow.collectLatest {
            _stateFlow.update { state ->
                state.copy(gm = emptyList())
            }
            loadGlobalMessages()
        }
    }

    /**
     * Runs synchronously on the calling thread, which is the caller's thread from onViewCreated
     * and an IO thread from the reload collector.
     */
    private fun loadGlobalMessages() {
        val globalMessages = globalMessagesHandler.getViewSpecificMessages(
            location = GlobalMessageDisplayLocation.MORE
        )
        Timber.d("getGlobalMessages = [$globalMessages]")
        _stateFlow.update { state ->
            state.copy(gm = globalMessages)
        }
    }

    override fun onLogoutClick() {
        Timber.d("onLogoutClick")
        view?.logOutFromApplication()
    }
}
