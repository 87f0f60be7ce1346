/*
 * Shows a pager of marketing message banners for the active phone number and leaves out those the
 * user has dismissed. Messages are fetched from the repository on the io scheduler, filtered
 * against the dismissed-banner records in app storage, then handed to populateAdapter, which
 * toggles the pager and tabs on the view. Dismissing a banner stores its id, tracks it as CLOSED
 * and reloads the list, while opening one tracks it as FULL. A reload also runs whenever the sync
 * controller reports a MARKETING_MESSAGES change. Every subscription is collected in the inherited
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.overview.mmbanner

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.offers.MMDisplayType
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.offers.DismissedBannersHelper
import lt.lanvifen.tsa.features.offers.MarketingMessagePage
import lt.lanvifen.tsa.features.offers.OfferPage
import timber.log.Timber
import javax.inject.Inject

class MarketingMessagesBannersPresenter @Inject constructor(
    private val appStorage: AppStorage,
    private val userService: UserService,
    private val marketingMessagesRepository: MarketingMessagesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val loadIndicator: DataSyncLoadIndicator,
    syncObservableController: SyncObservableController
) :
    AppViewPresenter<MarketingBannerContainerView>(syncObservableController) {
    override fun setView(view: MarketingBannerContainerView?) {
        super.setView(view)
        // Each call with a non-null view adds one more indicator subscription.
        setUpLoadingIndicator()
    }

    private fun setUpLoadingIndicator() {
        // With a null view nothing subscribes, so the skeleton loader is never toggled.
        if (view == null) return
        compositeDisposableSubscriptions.add(
            loadIndicator.indicatorAsStream("MARKETING_MESSAGES")
                .observeOn(schedulerProvider.ui()).doOnNext { (isLoading) ->
                    when (isLoading) {
                        true -> view?.showSkeletonLoader()
                        else -> view?.hideSkeletonLoader()
                    }
                }
                .doOnError {
                    Timber.e("loading indicator error %s", it.message)
                }.onErrorReturnItem(EventDataSync.asEmpty()).subscribe()
        )
    }

    fun onDismissClicked(page: MarketingMessagePage) {
        // Without an active number in app storage, the dismissal is ignored entirely.
        val phoneNumber = appStorage.activeMsisdn ?: return
        compositeDisposableSubscriptions.add(
            marketingMessagesRepository.getMarketingMessages(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                CachePolicy.unlimitedCache()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    response.marketingMessages?.let {
                        // Only a non-null marketingMessages list in the fresh response is checked.
                        // Its contents are not used. The clicked id is wrapped in a one-item list
                        // for the helper, which merges it into the records kept per phone number.
                        val dismissedId = ArrayList<Int>()
                        dismissedId += page.marketingMessage.id
                        appStorage.dismissedBanners = DismissedBannersHelper.addDismissedBanners(
                            appStorage.dismissedBanners,
                            phoneNumber,
                            dismissedId
                        )
                        trackMM(page, MMDisplayType.CLOSED)
                        // The reload drops the newly stored id from the pager.
                        loadUpdatedList()
                    }
                }, { error ->
                    Timber.w(error)
                })
        )
    }

    fun onOpenMarketingMessage(page: MarketingMessagePage) {
        // Link-type messages open the browser only if a link is present. Other types open the
        // preview screen. Tracking as FULL happens in every case.
        if (MarketingMessage.isLinkClick(page.marketingMessage.type)) {
            page.marketingMessage.typeSpecificFields.link?.let {
                view?.openBrowser(it)
            }
        } else {
            view?.openPreviewScreen(page.marketingMessage)
        }
        trackMM(page, MMDisplayType.FULL)
    }

    fun loadUpdatedList() {
        // Accounts without mobile services skip loading, so the pager keeps whatever it last
        // showed.
        if (userService.hasMobileServices().not()) return
        val msisdn = userService.activeMsisdn!!
        compositeDisposableSubscriptions.add(
            marketingMessagesRepository.getMarketingMessages(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                CachePolicy.unlimitedCache()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val messages = response.marketingMessages!!
                    val dismissedBanners = appStorage.dismissedBanners
                    val dismissedNumbers = arrayListOf<String>()
                    val updatedList = emptyList<MarketingMessage>().toMutableList()

                    // The list of numbers only decides whether any filtering is needed for this
                    // msisdn.
                    dismissedBanners.forEach { dismissedNumbers += it.phoneNumber }
                    if (dismissedBanners.isNotEmpty() && dismissedNumbers.contains(msisdn)) {
                        // For example, with messages 1, 2 and 3 and a record for this msisdn
                        // holding [2], the list becomes [1, 3]. Records for other numbers never
                        // filter anything out.
                        messages.forEach { message ->
                            val dismissedMsg =
                                dismissedBanners.firstOrNull {
                                    it.phoneNumber == msisdn && it.dismissedIdList.contains(
                                        message.id
                                    )
                                }
                            if (dismissedMsg == null) { //show non viewed msg
                                updatedList += message
                            }
                        }
                    } else { //show all list returned
                        updatedList += messages
                    }

                    // The repository order is kept, and each message becomes one page.
                    populateAdapter(updatedList.map { MarketingMessagePage.makeFrom(it) })
                }, { error ->
                    Timber.w(error)
                })
        )
    }

    /**
     * Registering this type is what makes onDataChanged fire for marketing-message syncs.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.MARKETING_MESSAGES)
    }

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        // The base handling runs first, then the list is reloaded from the repository.
        loadUpdatedList()
    }

    fun populateAdapter(offers: List<OfferPage>) {
        // An empty list hides the pager. One page shows the pager without tabs, and two or more
        // pages also show the tab layout.
        if (offers.isNotEmpty()) {
            view?.populateAdapter(offers)
            view?.showPager()
            if (offers.size > 1) {
                view?.showTabLayout()
            } else {
                view?.hideTabLayout()
            }
        } else {
            view?.hidePager()
        }
    }

    /**
     * Tracking is fire-and-forget: its result is only logged and never changes the view.
     */
    private fun trackMM(page: MarketingMessagePage, displayType: MMDisplayType) {
        compositeDisposableSubscriptions.add(
            marketingMessagesRepository.markMMAsViewed(
                accountNo = userService.activeAccountNo!!,
                msisdn = userService.activeMsisdn!!,
                marketingMessageId = page.marketingMessage.id,
                displayType
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("marketing message tracked successfully")
                }, {
                    // The error itself is not passed to the log, only this fixed message.
                    Timber.e("marketing message failed to be tracked")
                })
        )
    }

}
