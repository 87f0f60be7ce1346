/*
 * Drives the smart-master screen. It looks up repair history by an identifier that is typed in or
 * delivered by a local scanner broadcast, and routes the result to a details view or a search
 * list. Global messages for this screen are published through stateFlow. Searches run through
 * RxJava schedulers, while message work runs in the presenter's own coroutine scope on
 * Dispatchers.IO. onInit starts message observation; onAttach registers the scanner receiver,
 * restarts observation if onDetach cancelled it, and replays a search that arrived without a view.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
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
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

class SmartmasterScreenPresenter @Inject constructor(
    @ApplicationContext val context: Context,
    private val repairRepository: RepairRepository,
    private val networkErrorHandler: NetworkErrorHandler,
    private val schedulerProvider: SchedulerProvider,
    private val appStorage: AppStorage,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
) : AppViewPresenter<SmartmasterScreen>(), CoroutineScope {

    /**
     * With a SupervisorJob, a failing launched job does not cancel the scope or the message reload
     * observer.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val _stateFlow = MutableStateFlow(SmartMasterViewState())
    val stateFlow: StateFlow<SmartMasterViewState> = _stateFlow.asStateFlow()

    /** Scanner variables */
    private var scannerBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Holds the last identifier received while no view was attached; a newer one overwrites it.
     */
    private var pendingSearchQuery: String? = null

    /**
     * The eventFlow collector; onDetach cancels it and onAttach checks it to decide whether to
     * restart.
     */
    private var messageReloadJob: Job? = null

    /** Scanner */
    private fun registerScannerReceiver(context: Context) {

        scannerBroadcastReceiver= object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Intents without this extra are ignored.
                if (intent.hasExtra("SCANNER_ACTIVITY_RESULT_BROADCAST")) {
                    val result = intent.getStringExtra("SCANNER_ACTIVITY_RESULT_BROADCAST")
                    // A null extra makes the search return early; scanned ids pass wasScanned =
                    // true.
                    searchRepairWithIdentifier(result, wasScanned = true)
                }
            }
        }

        LocalBroadcastManager.getInstance(context).registerReceiver(
            scannerBroadcastReceiver!!, IntentFilter("SCANNER_ACTIVITY_RESULT_BROADCAST")
        )
    }

    fun unregisterReceivers(context: Context) {
        // Does nothing if no receiver was ever registered.
        scannerBroadcastReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
    }

    fun loadRepairs() {
        view?.showRepairs(appStorage.repairs)
    }

    override fun getObservedDataTypes() = arrayOf(DataType.REPAIRS)

    /**
     * @param identifier : a valid repair ID
     * @param wasScanned : indicates if the repair ID was read from a barcode.
     */
    fun searchRepairWithIdentifier(identifier: String?, wasScanned: Boolean = false) {
        if (identifier == null) {
            return
        }

        // Without a view, the query is parked for onAttach to replay, and no request is made.
        if (!hasView()) {
            pendingSearchQuery = identifier
            return
        }
        // Cleared so a later onAttach does not run this search again.
        pendingSearchQuery = null

        // The request runs on the io scheduler and results arrive on the ui one. Progress is shown
        // on subscribe and hidden on both success and error.
        val disposable: Disposable = repairRepository.searchRepairHistory(identifier)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view?.showProgress() }
            .subscribe(
                { response ->
                    view?.hideProgress()
                    // A null response is treated the same as having no repair history.
                    handleRepairSearchResults(response?.repairs, identifier, wasScanned)
                },
                { error ->
                    view?.hideProgress()
                    handleError(error)
                }
            )
        // Kept with the presenter's other subscriptions rather than dropped.
        compositeDisposableSubscriptions.add(disposable)
    }

    private fun handleRepairSearchResults(
        repairs: List<Repair>?,
        identifier: String,
        wasScanned: Boolean,
    ) {
        // For example, null opens an empty search for the identifier, one repair opens its
        // details, and zero or two or more open the search with that list. The flag passed on is
        // true for typed ids and false for scanned ones.
        if (repairs == null) {
            // no repair history
            view?.openRepairSearch(emptyList(), identifier, !wasScanned)
        } else {
            if (repairs.size == 1) {
                // Repair history found
                view?.openRepairDetails(repairs[0], !wasScanned)
            } else {
                // multiple repair history found
                view?.openRepairSearch(repairs, identifier, !wasScanned)
            }
        }
        // Reached on every successful result, but not when an error occurs.
        view?.clearRepairNumberField()
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // Only maintenance errors get their own view. Every other failure, including network
        // failures, is shown as an invalid repair number.
        if (networkErrorHandler.isMaintenanceError(error)) {
            view?.onMaintenanceError()
        } else {
            view?.showInvalidRepairNumberAlert()
        }
    }

    fun onInit() {
        messageReloadJob = observeMessageReloadEvent()
        loadGlobalMessages()
    }

    fun onMessageDismissed(id: Int) = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    /**
     * collectLatest cancels handling of an earlier event when a new one arrives. Messages are
     * cleared first, then reloaded.
     */
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler
            .eventFlow
            .collectLatest {
                _stateFlow.update {
                    it.copy(gm = emptyList())
                }

                loadGlobalMessages()
            }
    }

    private fun loadGlobalMessages() {
        val data = globalMessagesHandler.getViewSpecificMessages(
            location = GlobalMessageDisplayLocation.SMART_MASTER
        )

        Timber.d("getGlobalMessages = [$data]")

        // Only gm is replaced; other state fields are kept.
        _stateFlow.update { it.copy(gm = data) }
    }

    fun onAttach() {
        context?.let { context ->
            registerScannerReceiver(context)
        }

        // This only restarts after onDetach has cancelled the job. If onInit never ran, the job is
        // null and the check is false.
        if (messageReloadJob?.isCancelled == true) {
            messageReloadJob = observeMessageReloadEvent()
            loadGlobalMessages()
        }

        // A replayed query passes the default wasScanned = false, so a scanned id that waited is
        // handled as if it were typed.
        pendingSearchQuery?.let {
            searchRepairWithIdentifier(it)
        }
    }

    fun onDetach() {
        context?.let { context ->
            unregisterReceivers(context)
        }
        // Stops message reloads while detached.
        messageReloadJob?.cancel()
    }

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)

        // Refreshes the saved repair list after the superclass has handled the change.
        loadRepairs()
    }

    fun isRepairSaved(repair: Repair): Boolean {
        // Checks against the saved repairs in appStorage, not the search results.
        return RepairHelper.isRepairInList(appStorage.repairs, repair)
    }
}
