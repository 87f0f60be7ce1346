/*
 * Loads the active account's offers from the repository with an unlimited cache policy, working on
 * the IO scheduler. It then turns the win-back offer into pages on the UI scheduler and hands them
 * to whichever view is attached. It reloads whenever the observed GO3_OFFERS data type changes.
 */
package lt.lanvifen.tsa.features.go3.winback

import javax.inject.Inject
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class Go3WinBackPresenter @Inject constructor(
    private val go3OfferFactory: Go3OfferFactory,
    private val schedulerProvider: SchedulerProvider,
    private val go3Repository: Go3Repository,
    private val userService: UserService,
    syncObservableController: SyncObservableController
) : AppViewPresenter<Go3WinBackView>(syncObservableController) {
    fun populateAdapter() {
        // Both the account number and MSISDN must be set before this is called. The !! throws a
        // NullPointerException otherwise, before any request starts.
        val accountNumber = userService.activeAccountNo!!
        val accountMsisdn = userService.activeMsisdn!!

        val disposable = go3Repository.getGo3OffersSingle(accountNumber, accountMsisdn,
            CachePolicy.unlimitedCache())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    val go3OfferPages = go3OfferFactory.createWinBackOfferPage(
                        response.nboPackages?.winBackOffer)

                    // The view is nullable, so results that arrive after the screen has detached
                    // are dropped.
                    view?.populateAdapter(go3OfferPages)
                },
                { error ->
                    Timber.w(error)
                }
            )
        // The subscription is kept in the base class's composite alongside the presenter's other
        // subscriptions.
        compositeDisposableSubscriptions.add(disposable)
    }
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        // Every change of a watched data type starts a fresh load. getObservedDataTypes makes
        // GO3_OFFERS the only watched type.
        populateAdapter()
    }

    override fun getObservedDataTypes() = arrayOf(DataType.GO3_OFFERS)
}
