/*
 * Keeps the global messages for the BILLS location in a StateFlow and shows or hides the view's
 * loading skeleton from a sync indicator stream. onInit starts a coroutine that collects the
 * message handler's events, then loads messages once right away, then subscribes to the indicator.
 * On each event the messages are cleared and then read again. Coroutine work runs on the IO
 * dispatcher, while the skeleton stream is an RxJava subscription held in the base class's
 * disposables.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class AccountsScreenPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dataSyncLoadIndicator: DataSyncLoadIndicator,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
    syncObservableController: SyncObservableController
) : AppViewPresenter<AccountsScreenView>(syncObservableController), CoroutineScope {

    /**
     * Only this class writes the state. Each change goes through update with copy, so writes from
     * different threads do not overwrite each other.
     */
    private val _stateFlow = MutableStateFlow(AccountsViewState())
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * With a SupervisorJob, a failure in one launched child, such as a dismiss, does not cancel
     * the message collector.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Kept so that a repeated onInit cancels the earlier collector instead of starting a second
     * one.
     */
    private var messageReloadJob: Job? = null

    override fun getObservedDataTypes(): Array<DataType> =
        arrayOf(DataType.OUTSTANDING_PAYMENT_AMOUNT, DataType.INVOICES)

    fun onInit() {
        messageReloadJob?.cancel()
        messageReloadJob = observeMessageReloadEvent()
        loadGlobalMessages()
        setUpLoadingIndicator()
    }

    private fun setUpLoadingIndicator() {
        // The subscription is made only if a view is already set when onInit runs; otherwise the
        // skeleton never reacts to syncs.
        if (view != null) {
            // The fallback empty event comes after doOnNext, so it never toggles the skeleton; the
            // stream simply completes instead of failing the subscribe.
            compositeDisposableSubscriptions.add(
                dataSyncLoadIndicator.indicatorAsStream("SYNC")
                    .observeOn(schedulerProvider.ui())
                    .doOnNext { (isLoading) ->
                        if (hasView()) {
                            // Items are delivered later on the UI scheduler, so the view is
                            // checked again in case it has been detached.
                            if (isLoading) view!!.showSkeleton() else view!!.hideSkeleton()
                        }
                    }
                    .doOnError { Timber.e("loading indicator error %s", it.message) }
                    .onErrorReturnItem(EventDataSync.asEmpty())
                    .subscribe()
            )
        }
    }

    /**
     * The handler's dismiss runs on IO, and the Job is returned to the caller.
     */
    fun onMessageDismissed(id: Int) = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    /**
     * collectLatest cancels an unfinished block when a newer event arrives. Because StateFlow
     * conflates, collectors may not see the empty list before the new one.
     */
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            _stateFlow.update { it.copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    /**
     * The read is synchronous on the calling thread: the caller's thread when it comes from
     * onInit, and IO when it comes from an event.
     */
    private fun loadGlobalMessages() {
        val messages = globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.BILLS)
        Timber.d("getGlobalMessages = [$messages]")
        _stateFlow.update { it.copy(gm = messages) }
    }

}
