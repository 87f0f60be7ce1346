/*
 * Drives the internet security screen: it loads the screen state through the display use case,
 * orders and cancels items by id, and publishes the global messages for this screen's location as
 * a state flow. Work runs in coroutines on the IO dispatcher under one supervisor job, and every
 * view call switches to the main dispatcher first. The presenter registers as a storage change
 * listener when built and again whenever a view is attached. It unregisters and cancels running
 * work when the view is set to null, and reloads with refresh when customer type data changes.
 */
package lt.lanvifen.tsa.features.internet_security

import android.content.Intent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.startDelayedProgress
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class InternetSecurityPresenter @Inject constructor(
    private val displayUseCase: InternetSecurityDisplayUseCase,
    private val orderUseCase: InternetSecurityOrderUseCase,
    private val cancelUseCase: InternetSecurityCancelUseCase,
    private val userService: UserService,
    internal val networkErrorHandler: NetworkErrorHandler,
    private val appStorage: AppStorage,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
    syncObservableController: SyncObservableController,
) : AppViewPresenter<InternetSecurityView>(syncObservableController), CoroutineScope {

    /**
     * A supervisor job keeps one failing child from cancelling its siblings or the scope, so
     * cancelChildren on view detach stops running work while the presenter stays usable for the
     * next view.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    private val _messagesFlow = MutableStateFlow(InternetSecurityMessagesState())

    val messagesFlow: StateFlow<InternetSecurityMessagesState> = _messagesFlow.asStateFlow()

    init {
        appStorage.addStorageChangeListener(this)
    }

    fun onViewCreated() {
        // Collection starts before the first load, so reload events emitted from now on are not
        // missed; the direct call fills the list once without waiting for an event.
        observeMessageReloadEvent()
        loadGlobalMessages()
    }

    /**
     * Returns the launched job so callers can wait for the dismissal to finish.
     */
    fun onMessageDismissed(id: Int): Job = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    private fun observeMessageReloadEvent(): Job = launch {
        // Each event triggers a fresh read of the messages for INTERNET_SECURITY; the event value
        // itself is ignored.
        globalMessagesHandler.eventFlow.collectLatest {
            loadGlobalMessages()
        }
    }

    private fun loadGlobalMessages() {
        // The list is cleared before the new one is set, so collectors may briefly see an empty
        // list between the two updates.
        _messagesFlow.update { it.copy(gm = emptyList()) }

        val messages =
            globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.INTERNET_SECURITY)
        Timber.d("getGlobalMessages = [$messages]")

        _messagesFlow.update { it.copy(gm = messages) }
    }

    /**
     * Both flags go straight to the display use case; customer type changes call this with refresh
     * true and afterSuccessfulOrder false.
     */
    fun load(refresh: Boolean, afterSuccessfulOrder: Boolean = false) {
        launch {
            // The progress state is handed to startDelayedProgress with a 150 ms delay value
            // rather than being shown directly.
            val progress = startDelayedProgress({
                view?.showInternetSecurity(WarmBillingProgressViewState)
            }, delayValue = 150L)
            // The load itself waits the same 150 ms before calling the use case.
            delay(150L)
            try {
                // A missing active account or msisdn makes the !! throw, which the catch below
                // sends to handleError like any other failure.
                val state = displayUseCase(
                    userService.activeAccountNo!!,
                    userService.activeMsisdn!!,
                    refresh,
                    afterSuccessfulOrder
                )
                withContext(Dispatchers.Main) {
                    view?.showInternetSecurity(state)
                }
            } catch (e: Exception) {
                Timber.w(e)
                withContext(Dispatchers.Main) {
                    handleError(e)
                }
            }
            // Stops the progress whether the load succeeded or failed with a caught exception.
            progress.stop()
        }
    }

    fun order(id: String) {
        launch {
            try {
                // Progress is shown on the main dispatcher before the order request runs on IO.
                withContext(Dispatchers.Main) {
                    view?.showProgress()
                }
                orderUseCase(userService.activeAccountNo!!, userService.activeMsisdn!!, id)
                withContext(Dispatchers.Main) {
                    view?.showOrderSuccess()
                }
            } catch (e: Exception) {
                Timber.w(e)
                withContext(Dispatchers.Main) {
                    view?.showOrderError(networkErrorHandler.parseError(e))
                }
            }
        }
    }

    fun cancel(id: String) {
        launch {
            withContext(Dispatchers.Main) {
                view?.showProgress()
            }
            try {
                cancelUseCase(userService.activeAccountNo!!, userService.activeMsisdn!!, id)
                withContext(Dispatchers.Main) {
                    view?.showCancelSuccess()
                }
            } catch (e: Exception) {
                Timber.w(e)
                withContext(Dispatchers.Main) {
                    view?.showCancelError(networkErrorHandler.parseError(e))
                }
            }
        }
    }

    /**
     * Called on the main dispatcher. A maintenance error produces an error state with an empty
     * message and the flag set; any other error uses the handler's localized message with the flag
     * cleared.
     */
    private fun handleError(error: Throwable) {
        if (networkErrorHandler.isMaintenanceError(error)) {
            view?.showInternetSecurity(WarmBillingErrorViewState("", true))
        } else {
            val message = networkErrorHandler.getLocalizedErrorMessage(error)
            view?.showInternetSecurity(WarmBillingErrorViewState(message, false))
        }
    }

    override fun setView(view: InternetSecurityView?) {
        super.setView(view)
        // A null view means detach: running loads, orders, cancels and message collection are
        // cancelled and storage changes stop reaching this presenter.
        if (view == null) {
            job.cancelChildren()
            appStorage.removeStorageChangeListener(this)
        } else {
            appStorage.addStorageChangeListener(this)
        }
    }

    override fun getObservedDataTypes(): Array<DataType> {
        // Only customer type changes are observed, which matches the single case handled in
        // onDataChanged.
        return arrayOf(DataType.CUSTOMER_TYPE)
    }

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        if (dataType == DataType.CUSTOMER_TYPE) {
            load(true)
        }
    }
}
