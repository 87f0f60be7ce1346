/*
 * Runs the Go3 offers screen: it loads the offers for the active account and msisdn through
 * Go3Repository, keeps everything the screen draws in one ViewData, and sends one-shot
 * ViewSideEffect events for navigation-like actions. The init block starts the global message
 * reload listener, the settings fetch and the first offers load, then registers the ViewModel as a
 * storage listener and sync observer; onCleared undoes both registrations. Any GO3_OFFERS or
 * ACTIVE_MSISDN change notification leads to a reload after 300 ms. Theme ordering moves from a
 * pending confirmation to in progress, then to success with a reload, or to an error.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.launch
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3NonCancelableItem
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.Go3ThemeOfferGridItem
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ActiveProductUseCase
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ThemeOffersUseCase
import org.joda.time.Duration
import timber.log.Timber

/**
 * Implements DataChangeObserver so it can be registered with both appStorage and
 * syncObservableController, and receive change notifications from them through onDataChanged.
 */
class Go3OffersViewModel @Inject constructor(
    internal val go3Repository: Go3Repository,
    private val settingsRepository: SettingsRepository,
    internal val go3ActiveProductUseCase: Go3ActiveProductUseCase,
    internal val go3ThemeOffersUseCase: Go3ThemeOffersUseCase,
    internal val userService: UserService,
    internal val go3OfferFactory: Go3OfferFactory,
    private val activityScreenSpawner: ActivityScreenSpawner,
    internal val globalMessagesHandler: GlobalMessagesHandler,
    internal val networkErrorHandler: NetworkErrorHandler,
    @Named("app_translations_context") private val context: Context,
    private val syncObservableController: SyncObservableController,
    private val appStorage: AppStorage,
) : BaseViewModel<Go3OffersViewModel.ViewData, Go3OffersViewModel.ViewSideEffect>(Go3OffersViewModel.ViewData()),
    DataChangeObserver {

    /**
     * Only onSelectTab sets this, and nothing here sets it back, so once the user picks a tab it
     * stays true; onPageChange on its own leaves it unchanged.
     */
    internal var tabSelected = false
    /**
     * Holds the pending delayed reload from onDataChanged so that a newer notification can cancel
     * it before it runs.
     */
    private var refreshOffersJob: Job? = null

    /**
     * The message listener is launched before the first loadGlobalMessages call, so a reload event
     * sent later is not missed.
     */
    init {
        observeMessageReloadEvent()
        loadGlobalMessages()
        loadSettings()
        viewModelScope.launch {
            loadGo3Offers()
        }
        appStorage.addStorageChangeListener(this)
        // Adds one sync observer registration for each observed data type; each of them can lead
        // to onDataChanged.
        observedDataTypes.forEach { dataType ->
            syncObservableController.addObserver(this, dataType)
        }
    }


    /**
     * The setting named POS_URL gives posUrl, which onCancelClick later passes into
     * CancelDenyState.Stb.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            // A missing setting or a failed fetch falls back to DEFAULT_URL.
            val posUrl = try {
                val response = settingsRepository.fetchSettings()
                val url = response.settings.find { it.name == POS_URL }?.value
                    ?: DEFAULT_URL
                url
            } catch (e: Exception) {
                Timber.w(e)
                DEFAULT_URL
            }
            setState {
                copy(posUrl = posUrl)
            }
        }
    }

    /**
     * If there is no active account or no msisdn, it returns before touching state, so loading
     * keeps its old value; at startup that value is the default true.
     */
    private suspend fun loadGo3Offers() {
        val accountNo = userService.getActiveAccountNo()
        val msisdn = userService.getActiveMsisdn()
        if (accountNo == null || msisdn == null) {
            return
        }
        setState {
            copy(loading = true)
        }
        // Uses a ten-minute cache policy here, while the cancel check in onCancelClick asks for
        // unlimitedCache.
        val result = go3Repository.getGo3OffersResult(
            accountNo,
            msisdn,
            CachePolicy.UseCache(Duration.standardMinutes(10))
        )
        // ApplyGo3Offers builds the whole state from the response and picks the tab automatically
        // only until the user has chosen one.
        result
            .onSuccess(HandleGo3OffersResponse(this))
            .onError(LoadGo3OffersError(this))
    }

    /**
     * Empties the available list first so the old offers are gone while the reload runs.
     */
    fun onResultHide() {
        setState {
            copy(availableOffers = emptyList())
        }
        viewModelScope.launch {
            loadGo3Offers()
        }
    }

    /**
     * Maps the page index to a tab: 0 gives AVAILABLE and 1 gives ACTIVE. Any other index, for
     * example 2 or -1, also gives AVAILABLE.
     */
    fun onPageChange(id: Int) {
        setState {
            copy(
                activeTab = when (id) {
                    0 -> Go3Tab.AVAILABLE
                    1 -> Go3Tab.ACTIVE
                    else -> Go3Tab.AVAILABLE
                },
            )
        }
    }

    /**
     * Records the manual choice before switching, so the offers response no longer overrides the
     * tab.
     */
    fun onSelectTab(id: Int) {
        tabSelected = true
        onPageChange(id)
    }

    /**
     * An offer with a non-empty buttonLink opens in the browser and is tracked. Any other offer
     * opens a preview, and the preview receives the isOrderPending value from the moment of the
     * click.
     */
    fun onOfferClick(item: Go3OfferGridItem) {
        if (item.go3Offer.buttonLink.isNotEmpty()) {
            activityScreenSpawner.spawnWebBrowser(item.go3Offer.buttonLink)
            Tracker.track(TrackingEvents.Go3.clickOffers())
        } else {
            setEffect {
                OpenOfferPreview(item.go3Offer, viewState.value.isOrderPending)
            }
        }
    }

    /**
     * A null priceInfoText shows the dialog with empty text.
     */
    fun onOfferInfoClick(item: Go3OfferGridItem) {
        activityScreenSpawner.spawnScreenPlanInfoAsDialog(
            context.getString(R.string.go3_title_information_about_price),
            item.go3Offer.priceInfoText.orEmpty()
        )
    }

    /**
     * Emits an empty theme list when there is no active offer; theme and email editing both track
     * the same clickEdit event.
     */
    fun onThemeUpdateClick() {
        Tracker.track(TrackingEvents.Go3.clickEdit())
        setEffect {
            val currentItem = viewState.value.activeOffer
            ThemeUpdateEffect(currentItem?.themeItems.orEmpty())
        }
    }

    /**
     * Sends an empty email when there is no active offer or its email is null.
     */
    fun onEmailClick() {
        Tracker.track(TrackingEvents.Go3.clickEdit())
        setEffect {
            EmailUpdateEffect(viewState.value.activeOffer?.email ?: "")
        }
    }

    /**
     * Checks in a fixed order: items that cannot be cancelled first, then a set-top box, then
     * themes, and only then the network. For example, a package that cannot be cancelled shows the
     * Package state even when hasStb is true.
     */
    fun onCancelClick() {
        val activeItem = viewState.value.activeOffer
        // listOfNotNull drops a missing package or stb, and all theme items are appended after
        // them.
        val items = listOfNotNull(activeItem?.go3Package, activeItem?.stb) + activeItem?.themeItems.orEmpty()
        // After sorting with BindingDateComparator, only the item that sorts last is shown in the
        // dialog.
        val cannotCancelItems = items.filter { it.cannotCancel() }.sortedWith(BindingDateComparator()).map { it.toGo3NonCancelableItem(context) }
        val lastCancelDenyItem = cannotCancelItems.lastOrNull()

        if (lastCancelDenyItem != null) {
            setState { copy(cancelDenyState = CancelDenyState.Package(lastCancelDenyItem)) }
        } else if (activeItem?.stb?.hasStb == true) {
            setState { copy(cancelDenyState = CancelDenyState.Stb(viewState.value.posUrl)) }
        } else if (!activeItem?.themeItems.isNullOrEmpty()) {
            setState { copy(cancelDenyState = CancelDenyState.Theme) }
        } else {
            // Nothing blocks the cancellation, so the response decides between a win-back offer
            // and the plain cancellation.
            viewModelScope.launch {
                // Requires an active account and msisdn, because the !! throws if either is null.
                // The unlimited cache policy lets the response loaded earlier be reused.
                go3Repository
                    .getGo3OffersResult(
                        userService.getActiveAccountNo()!!,
                        userService.getActiveMsisdn()!!,
                        CachePolicy.unlimitedCache()
                    )
                    .onSuccess(HandleCancelResponse(this@Go3OffersViewModel))
                    .onError(LogCancelError)
            }
        }
    }

    /**
     * Reloads after the dismissal so the stored list no longer contains the dismissed message.
     */
    fun onMessageDismissed(id: Int) = launch {
        globalMessagesHandler.onMessageDismissed(id)
        loadGlobalMessages()
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    /**
     * Intents of global message actions; the screen hands each one to onGlobalMessageAction.
     */
    val openGm = MutableSharedFlow<Intent>()

    /**
     * Global message actions open their intent the same way as any other activity intent.
     */
    fun onGlobalMessageAction(intent: Intent) = onOpenAnotherActivity(intent)

    /**
     * Go3Highlighting ids of the page parts to bring forward.
     */
    val highlight = MutableSharedFlow<String>()

    /**
     * Theme offers are on the available tab.
     */
    fun onHighlightTheme() = onSelectTab(Go3Tab.AVAILABLE.id)

    /**
     * The set-top box is part of the active package.
     */
    fun onHighlightStb() = onSelectTab(Go3Tab.ACTIVE.id)

    /**
     * Each event from the handler replaces the gm list with a freshly read one.
     */
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            loadGlobalMessages()
        }
    }

    /**
     * Reads the GO3-location messages and replaces the whole gm list, so it can be called any
     * number of times.
     */
    internal fun loadGlobalMessages() {
        val globalMessages = globalMessagesHandler.getViewSpecificMessages(
            GlobalMessageDisplayLocation.GO3
        )

        Timber.d("getGlobalMessages = [$globalMessages]")

        setState {
            copy(
                gm = globalMessages
            )
        }
    }

    /**
     * Other data types are ignored. Example: three notifications 100 ms apart each cancel the
     * previous job, so only one reload runs, about 300 ms after the last one.
     */
    override fun onDataChanged(dataType: DataType) {
        Timber.d("onDataChanged: %s", dataType.value)
        if (dataType == DataType.GO3_OFFERS || dataType == DataType.ACTIVE_MSISDN) {
            refreshOffersJob?.cancel()
            // Short delay so that a burst of change notifications triggers a single reload
            refreshOffersJob = viewModelScope.launch {
                delay(300)
                loadGo3Offers()
            }
        }
    }

    /**
     * Returns the same two types that onDataChanged reacts to.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.GO3_OFFERS, DataType.ACTIVE_MSISDN)
    }

    /**
     * Removes the listener and the observer added in init; jobs in viewModelScope are cancelled
     * along with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        appStorage.removeStorageChangeListener(this)
        syncObservableController.removeObserver(this)
    }

    /**
     * loading starts as true and posUrl starts as DEFAULT_URL until loadSettings replaces it.
     */
    data class ViewData(
        val loading: Boolean = true,
        val isOrderPending: Boolean = false,
        val themeOrderState: ThemeOrderState = ThemeOrderHidden,
        val gm: List<GlobalMessageItem> = emptyList(),
        val availableOffers: List<Go3OfferGridItem> = emptyList(),
        val themeOfferGridItems: List<Go3ThemeOfferGridItem> = emptyList(),
        val pendingThemeConfirmation: Go3ThemeOfferGridItem? = null,
        val activeOffer: Go3ActivePackageItem? = null,
        val activeTab: Go3Tab = Go3Tab.AVAILABLE,
        val cancelDenyState: CancelDenyState = CancelDenyState.Hidden,
        val posUrl: String = DEFAULT_URL,
    )

    /**
     * One-shot events sent through setEffect, unlike ViewData, which holds lasting screen state.
     */
    sealed class ViewSideEffect

    data object CancelEffect : ViewSideEffect()
    data object WinBackEffect : ViewSideEffect()
    data class CancelDeny(val bindingDate: String) : ViewSideEffect()
    data class OpenOfferPreview(val offer: Go3OfferPage, val isOrderPending: Boolean) : ViewSideEffect()
    data class ThemeUpdateEffect(val themes: List<Go3ActivePackageItem.Go3ThemeItem>) : ViewSideEffect()
    data class EmailUpdateEffect(val email: String) : ViewSideEffect()

    /**
     * Which dialog, if any, explains why cancellation is blocked; Hidden means no dialog, and
     * onCancelDenyDismiss sets it back to Hidden.
     */
    sealed class CancelDenyState {
        data object Hidden : CancelDenyState()
        data object Theme : CancelDenyState()
        data class Stb(val url: String) : CancelDenyState()
        data class Package(val item: Go3NonCancelableItem) : CancelDenyState()
    }

    /**
     * Stores the item awaiting confirmation and hides any earlier success or error, so a new order
     * starts from a clean state.
     */
    fun onThemeOrderClick(item: Go3ThemeOfferGridItem) {
        setState {
            copy(
                themeOrderState = ThemeOrderHidden,
                pendingThemeConfirmation = item
            )
        }
    }

    fun onThemeOrderDismiss() {
        setState {
            copy(
                themeOrderState = ThemeOrderHidden,
                pendingThemeConfirmation = null
            )
        }
    }

    /**
     * Sets in progress before the request starts. On success it clears the pending item and
     * reloads the offers. On error the pending item stays, and a null message becomes an empty
     * string.
     */
    fun onThemeOrderConfirm(item: Go3ThemeOfferGridItem) {
        setState {
            copy(
                themeOrderState = ThemeOrderInProgress
            )
        }
        viewModelScope.launch {
            go3Repository.orderThemePackage(
                userService.getActiveAccountNo()!!,
                userService.getActiveMsisdn()!!,
                item.id
            ).onSuccess {
                setState {
                    copy(
                        loading = true,
                        themeOrderState = ThemeOrderSuccess,
                        pendingThemeConfirmation = null
                    )
                }

                loadGo3Offers()
            }.onError {
                setState {
                    copy(
                        themeOrderState = ThemeOrderError(it.localizedMessage.orEmpty())
                    )
                }
            }
        }
    }

    /**
     * States of a theme order: hidden, in progress, success or an error with its message.
     */
    sealed class ThemeOrderState

    data object ThemeOrderHidden : ThemeOrderState()
    data object ThemeOrderSuccess : ThemeOrderState()
    data object ThemeOrderInProgress : ThemeOrderState()
    data class ThemeOrderError(val message: String) : ThemeOrderState()

    fun onCancelDenyDismiss() {
        setState {
            copy(
                cancelDenyState = CancelDenyState.Hidden
            )
        }
    }

    /**
     * POS_URL is the name of the setting looked up in loadSettings; DEFAULT_URL is both the
     * starting posUrl and the fallback.
     */
    companion object {
        private const val POS_URL = "pos_url"
        private const val DEFAULT_URL = "https://shop.example/salonai"
    }
}
