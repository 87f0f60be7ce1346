/*
 * Loads plan offers and global messages into one ViewData state, splitting offers into a
 * terminated tab (nbo offers, optionally followed by standard offers) and an unterminated tab.
 * Loading starts in init and runs again when sync reports a PRICE_PLAN_OFFERS change or storage
 * reports a PRELONGATION_STATUS change. The loading flag is set both by the "SYNC" indicator
 * stream and by each finished offers load. onCleared undoes the sync and storage registrations and
 * disposes the indicator subscription. Global messages are read for the RENEW_SERVICES location
 * and reloaded after a dismissal or a handler event.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.content.Intent
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import lt.lanvifen.tsa.features.offers.LoadPlanOffersUseCase
import timber.log.Timber

/**
 * Registers itself with the sync controller as the PRICE_PLAN_OFFERS observer, while prelongation
 * changes go through a separate storage listener.
 */
class OffersViewModel @Inject constructor(
    private val loadOffersUseCase: LoadPlanOffersUseCase,
    private val userService: UserService,
    private val appStorage: AppStorage,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val syncObservableController: SyncObservableController,
    internal val globalMessagesHandler: GlobalMessagesHandler,
    dataSyncLoadIndicator: DataSyncLoadIndicator,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<OffersViewModel.ViewData, OffersViewModel.ViewSideEffect>(ViewData()), DataChangeObserver {
    // Reloads the offers whenever the prelongation status changes in storage
    private val prelongationObserver = object : DataChangeObserver {
        override fun onDataChanged(dataType: DataType) {
            loadOffersData()
        }

        override fun getObservedDataTypes(): Array<DataType> = arrayOf(DataType.PRELONGATION_STATUS)
    }
    /**
     * Assigned once in init and disposed in onCleared; it is the only handle to the indicator
     * subscription.
     */
    private val loaderDisposable: Disposable

    init {
        observeMessageReloadEvent()
        loadGlobalMessages()
        loadOffersData()
        syncObservableController.addObserver(this, DataType.PRICE_PLAN_OFFERS)
        appStorage.addStorageChangeListener(prelongationObserver)

        // Errors are logged and replaced by an empty event, so a failing indicator ends the stream
        // instead of reaching subscribe without an error handler.
        loaderDisposable = dataSyncLoadIndicator.indicatorAsStream("SYNC")
            .observeOn(schedulerProvider.ui())
            .doOnNext { setState { copy(loading = it.isLoading) } }
            .doOnError { Timber.e("loading indicator error %s", it.message) }
            .onErrorReturnItem(EventDataSync.asEmpty())
            .subscribe()
    }

    private fun loadOffersData() = launch {
        // Without both an account number and an msisdn the load does nothing and the state is left
        // untouched, so loading stays true unless the indicator clears it.
        if (userService.activeAccountNo == null || userService.activeMsisdn == null) return@launch

        val offersLoadResult = loadOffersUseCase()
        // The pending-order flag is read only after the load returns.
        val isOrderPending = appStorage.hasPendingOrder

        when (offersLoadResult) {
            is OperationResult.Success -> {
                val nboOffers = offersLoadResult.result.nboOffers
                val standardOffers = offersLoadResult.result.standardOffers
                val unterminatedOffers = offersLoadResult.result.unterminatedOffers
                // For example, nbo [A] and standard [B, C] give terminated tab [A], the load-more
                // button shown and the terminated tab active; show-more is reset on every
                // successful load.
                setState {
                    copy(
                        loading = false,
                        orderPending = isOrderPending,
                        nboOffers = nboOffers,
                        standardOffers = standardOffers,
                        unterminatedTabOffers = unterminatedOffers,
                        terminatedTabOffers = resolveTerminatedOffers(
                            nboOffers,
                            standardOffers,
                            false
                        ),
                        activeTab = resolveInitialTab(
                            nboOffers.isNotEmpty() || standardOffers.isNotEmpty(),
                            unterminatedOffers.isNotEmpty()
                        ),
                        showLoadMoreButton = nboOffers.isNotEmpty() && standardOffers.isNotEmpty(),
                        isShowingMore = false
                    )
                }
            }

            is OperationResult.Error -> {
                Timber.w(offersLoadResult.error.cause)
                // Only nbo and unterminated offers are cleared; standardOffers,
                // terminatedTabOffers and activeTab keep their previous values.
                setState {
                    copy(
                        loading = false,
                        orderPending = false,
                        nboOffers = emptyList(),
                        unterminatedTabOffers = emptyList()
                    )
                }
            }
        }
    }

    fun onPageChange(id: Int) {
        setState { copy(activeTab = OfferTab.parseFrom(id)) }
    }

    fun onShowMoreChange(isShowingMore: Boolean) {
        setState {
            // The lists come from viewState.value, and the terminated tab is rebuilt from them
            // with the new show-more choice.
            val viewData = viewState.value
            copy(
                terminatedTabOffers = resolveTerminatedOffers(
                    viewData.nboOffers,
                    viewData.standardOffers,
                    isShowingMore
                ),
                isShowingMore = isShowingMore
            )
        }
    }

    /**
     * With nbo [A] and standard [B, C], showing more gives [A, B, C] and not showing gives [A].
     * With no nbo offers the standard list is returned whatever the flag, which is empty when
     * standard is empty.
     */
    internal fun resolveTerminatedOffers(
        nboOffers: List<OfferGridItem>,
        standardOffers: List<OfferGridItem>,
        isShowingMore: Boolean
    ): List<OfferGridItem> = when {
        nboOffers.isNotEmpty() && isShowingMore -> nboOffers + standardOffers
        nboOffers.isEmpty() -> if (standardOffers.isNotEmpty()) standardOffers else emptyList()
        else -> nboOffers
    }

    /**
     * The terminated tab is chosen when it has offers and also when neither tab has any.
     */
    internal fun resolveInitialTab(
        hasTerminatedOffers: Boolean,
        hasUnterminatedOffers: Boolean
    ): OfferTab = when {
        hasTerminatedOffers -> OfferTab.TERMINATED
        hasUnterminatedOffers -> OfferTab.UNTERMINATED
        else -> OfferTab.TERMINATED
    }

    /**
     * Messages are reloaded after the handler records the dismissal, so the dismissed one drops
     * out of the state.
     */
    fun onMessageDismissed(id: Int) = launch {
        Timber.d("onMessageDismiss with id = [$id]")
        globalMessagesHandler.onMessageDismissed(id)
        loadGlobalMessages()
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    /**
     * Each event clears the shown messages before reloading them; collectLatest cancels an
     * unfinished block when a newer event arrives.
     */
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            setState { copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    internal fun loadGlobalMessages() {
        val messages = globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.RENEW_SERVICES)
        Timber.d("getGlobalMessages = [$messages]")
        setState { copy(gm = messages) }
    }

    override fun onCleared() {
        super.onCleared()
        loaderDisposable.dispose()
        appStorage.removeStorageChangeListener(prelongationObserver)
        syncObservableController.removeObserver(this)
    }

    data class ViewData(
        val loading: Boolean = true,
        val orderPending: Boolean = false,
        val nboOffers: List<OfferGridItem> = emptyList(),
        val standardOffers: List<OfferGridItem> = emptyList(),
        val unterminatedTabOffers: List<OfferGridItem> = emptyList(),
        val terminatedTabOffers: List<OfferGridItem> = emptyList(),
        val gm: List<GlobalMessageItem> = emptyList(),
        val activeTab: OfferTab = OfferTab.TERMINATED,
        val showLoadMoreButton: Boolean = false,
        val isShowingMore: Boolean = false,
    )

    sealed class ViewSideEffect

    /**
     * Show-more is reset first, so the terminated tab falls back to the current nbo list until the
     * reload replaces it.
     */
    override fun onDataChanged(dataType: DataType) {
        if (dataType == DataType.PRICE_PLAN_OFFERS) {
            onShowMoreChange(false)
            loadOffersData()
        }
    }

    /**
     * Matches the data type passed to addObserver in init.
     */
    override fun getObservedDataTypes(): Array<DataType> = arrayOf(DataType.PRICE_PLAN_OFFERS)
}
