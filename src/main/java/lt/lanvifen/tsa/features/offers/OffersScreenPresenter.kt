/*
 * Drives the best-offers screen: global messages go out through a state flow, while offers and
 * marketing messages are pushed to the view through its callbacks. onInit must run first. It
 * restarts collection of the message handler's reload events, loads messages for the best-offers
 * location, then starts the offer load. Offers come from an RxJava chain that fetches marketing
 * messages and then plan offers for the same account and number, pairing the two. The chain runs
 * on the io scheduler and delivers on the ui scheduler while a skeleton loader is shown. Changes
 * to the observed data types start the offer load again.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import timber.log.Timber

/**
 * The CoroutineScope is delegated, so every launch here runs on Dispatchers.IO under a
 * SupervisorJob, and a failing child does not cancel the scope or its siblings.
 */
class OffersScreenPresenter @Inject constructor(
    private val userService: UserService,
    private val appStorage: AppStorage,
    private val marketingMessagesRepository: MarketingMessagesRepository,
    private val planOffersRepository: PlanOffersRepository,
    private val schedulerProvider: SchedulerProvider,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
    syncObservableController: SyncObservableController
) : AppViewPresenter<OffersScreen>(syncObservableController, appStorage),
    CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {

    /**
     * Starts with no global messages; only this class writes it, and the UI reads the read-only
     * stateFlow.
     */
    private val _stateFlow = MutableStateFlow(OffersViewState())
    val stateFlow: StateFlow<OffersViewState> = _stateFlow.asStateFlow()

    private var reloadEventJob: Job? = null

    fun onInit() {
        // Cancelling the earlier collector keeps repeated onInit calls from stacking collectors
        // that would each reload messages on every event.
        reloadEventJob?.cancel()
        reloadEventJob = observeMessageReloadEvent()
        loadGlobalMessages()
        loadOffers()
    }

    /**
     * Runs on this class's IO-backed scope and returns the launched Job.
     */
    fun onMessageDismissed(id: Int) = launch {
        globalMessagesHandler.onMessageDismissed(id)
    }

    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow.collectLatest {
            // Each event first clears the list, so observers briefly see an empty list before the
            // reloaded messages arrive.
            _stateFlow.update { it.copy(gm = emptyList()) }
            loadGlobalMessages()
        }
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    private fun loadGlobalMessages() {

        // Fetched synchronously for BEST_OFFERS; update copies the state and replaces only gm.
        val messages =
            globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.BEST_OFFERS)
        Timber.d("getGlobalMessages = [$messages]")
        _stateFlow.update { it.copy(gm = messages) }
    }

    private fun loadOffers() {
        // Without mobile services no request is made, and the loader and no-data views are left as
        // they were.
        if (!userService.hasMobileServices()) return

        // The subscription joins the inherited compositeDisposableSubscriptions; the !! reads
        // throw while the chain is built if the account or number is null.
        compositeDisposableSubscriptions.add(
            marketingMessagesRepository.getMarketingMessages(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                CachePolicy.unlimitedCache()
            )
                .map { it.marketingMessages }
                .flatMap { marketingMessages -> // Get price plans
                    planOffersRepository.getNboPlanOffers(
                        userService.activeAccountNo!!,
                        userService.activeMsisdn!!,
                        CachePolicy.unlimitedCache()
                    )
                        .map { nboOffers ->
                            nboOffers.sortedBy { it.nboOfferRank }
                            nboOffers
                        }
                        .map { nboOffers ->
                            marketingMessages to nboOffers
                        }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // Runs when subscribe is called, on the calling thread, before the requests
                    // start on io.
                    view?.hideNoDataView()
                    view?.showSkeletonLoader()
                }
                .subscribe(
                    { (marketingMessages, _) ->
                        val otherOffers = emptyList<PricePlanDetails>()
                        // The loader is hidden before show, and only the marketing messages from
                        // the pair reach the view.
                        view?.hideSkeletonLoader()
                        view?.show(emptyList(), marketingMessages, otherOffers)
                    },
                    {
                        // An error from either request ends here and swaps the loader for the
                        // no-data view.
                        Timber.w(it)
                        view.showNoDataView()
                        view.hideSkeletonLoader()
                    }
                )
        )
    }

    /**
     * A change to any of these three types reaches onDataChanged through the base presenter.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.SUBSCRIPTION_DATA, DataType.FTTP_PLAN, DataType.PRELONGATION_STATUS)
    }

    override fun onDataChanged(dataType: DataType) {
        loadOffers()
    }
}
