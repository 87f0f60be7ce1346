/*
 * Loads the active user's price plan and pushes it into an IPlanView as price, data, minutes, SMS,
 * end term and, for fibre users, speed. setView starts a skeleton indicator that stays visible
 * while either the plan-status load or the general sync load is running. loadPlansData picks the
 * fibre or the mobile repository. Both read with an unlimited cache policy on the io scheduler,
 * deliver on the ui scheduler, and use only the first plan in the result. onDataChanged re-runs
 * loadPlansData when an observed data type changes, and every subscription is added to
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.overview.plan

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDataBucket
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusData
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

import timber.log.Timber

/**
 * The view, compositeDisposableSubscriptions and the onDataChanged callback come from
 * AppViewPresenter, which is built with the sync controller and app storage.
 */
class PlanPresenter @Inject constructor(
        private val planOffersRepository: PlanOffersRepository,
        private val fttpRepository: FttpRepository,
        private val priceFormatter : PriceFormatter,
        private val appStorage: AppStorage,
        private val userService: UserService,
        private val schedulerProvider: SchedulerProvider,
        private val loadIndicator: DataSyncLoadIndicator,
        syncObservableController : SyncObservableController
) : AppViewPresenter<IPlanView>(syncObservableController, appStorage) {

    override fun setView(view: IPlanView?) {
        super.setView(view)
        // The indicator is wired right after attaching, because setUpLoadingIndicator does nothing
        // while view is null.
        setUpLoadingIndicator()
    }

    fun setUpLoadingIndicator() {
        if (view != null) {
            // defaultIfEmpty and onErrorReturnItem replace an empty or failing stream with
            // EventDataSync.asEmpty(). combineLatest emits only after both sources have emitted,
            // so this side still supplies an item.
            val planIndicator = loadIndicator.indicatorAsStream("PRICE_PLAN_STATUSES")
                    .defaultIfEmpty(EventDataSync.asEmpty())
                    .onErrorReturnItem(EventDataSync.asEmpty())
            val syncIndicator = loadIndicator.indicatorAsStream("SYNC")
                    .defaultIfEmpty(EventDataSync.asEmpty())
                    .onErrorReturnItem(EventDataSync.asEmpty())
            compositeDisposableSubscriptions.add(
                    Flowable.combineLatest(planIndicator, syncIndicator,
                            BiFunction<EventDataSync, EventDataSync, Boolean> { planEvent, syncEvent ->
                                Timber.d("PlanView l1: %b, l2: %b", planEvent.isLoading, syncEvent.isLoading)
                                // Loading if either source is loading: plan false and sync true
                                // gives true, and both false gives false.
                                planEvent.isLoading || syncEvent.isLoading
                            })
                    .observeOn(schedulerProvider.ui())
                    .doOnNext {
                        // Runs on the ui scheduler; true shows the skeleton and false hides it,
                        // and the safe calls cover a view that has been detached.
                        if (it) view?.showSkeleton() else if (!it) view?.hideSkeleton()
                    }
                    .doOnError { Timber.e("loading indicator error %s", it.message) }
                    .subscribe())
        }
    }


    /**
     * Users without mobile services get the container hidden and no request is made; fibre users
     * go to the FTTP repository, all others to mobile plan statuses.
     */
    fun loadPlansData() {
        if (!userService.hasMobileServices()) {
            view?.showPlanContainer(false)
            return
        }
        // The container is visible before any result arrives; handleReceivedPlan later re-shows it
        // with the pending-order flag.
        view?.showPlanContainer(true)

        if (userService.hasFiberInternet()) {
            loadFttpPlan()
        } else {
            loadMobilePlan()
        }
    }

    private fun loadMobilePlan() {
        // Repeats the mobile-services check; after it, the active account number and MSISDN must
        // be non-null, or the !! throws before any request starts.
        if (!userService.hasMobileServices()) return
        val loadPricePlanDisposable = planOffersRepository.getPricePlanStatusesSingle(userService.activeAccountNo!!,
                listOf(userService.activeMsisdn!!), CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Clears any fibre speed left from an earlier FTTP load, since this path never
                    // sets one.
                    view?.hideFttpSpeed()
                    val pricePlanList = it.list
                    if (pricePlanList.isNotEmpty()) {
                        view?.showMobilePlan()
                        // Only the first status is used; the request names just the active MSISDN.
                        val pricePlanData = pricePlanList[0]
                        handleReceivedPlan(pricePlanData)
                        showPrice(pricePlanData)
                        resolvePlanBuckets(pricePlanData)
                        resolvePlanEndTerm(pricePlanData)
                    } else {
                        // On the mobile path, an empty result hides the whole plan container.
                        view?.showPlanContainer(false)
                    }
                }, {
                    // A failed request also hides the container and is logged as a warning.
                    view?.showPlanContainer(false)
                    Timber.w(it)
                })

        compositeDisposableSubscriptions.add(loadPricePlanDisposable)
    }

    private fun loadFttpPlan() {
        if (!userService.hasMobileServices()) return
        compositeDisposableSubscriptions.add(fttpRepository.fetchFTTPPlan(
                userService.activeAccountNo!!, listOf(userService.activeMsisdn!!), CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    val pricePlanList = it.list
                    // Unlike the mobile path, an empty FTTP list changes nothing, so the container
                    // stays shown as loadPlansData left it.
                    if (pricePlanList.isNotEmpty()) {
                        val pricePlanData = pricePlanList[0]
                        handleReceivedPlan(pricePlanData)
                        showPrice(pricePlanData)
                        resolvePlanBuckets(pricePlanData)
                        showFttpSpeed(pricePlanData)
                        resolvePlanEndTerm(pricePlanData)
                    }

                }, {
                    view?.showPlanContainer(false)
                    Timber.w(it)
                }))
    }

    /**
     * The pricePlan argument is not read; only the pending-order flag from app storage changes
     * what is shown.
     */
    private fun handleReceivedPlan(pricePlan: PricePlanStatusData) {
        val isOrderPending = appStorage.hasPendingOrder
        view?.showPlanContainer(true, isOrderPending)
    }

    private fun showPrice(pricePlanData: PricePlanStatusData) {
        // The price value goes to the formatter as cents and is shown without a currency symbol.
        view?.displayPrice(priceFormatter.formatValueInCentsForDisplayNoCurrency(pricePlanData.price))
    }

    private fun showFttpSpeed(pricePlanData: PricePlanStatusData) {
        // With no speed, showFttpSpeed is not called and earlier speed text stays. Otherwise,
        // allocated 300 with unit Mbps becomes "300 Mbps" via the integer format.
        pricePlanData.speed?.let {
            val speedString = "${Utils.getIntFormat().format(it.allocated)} ${it.unit}"
            view?.showFttpSpeed(speedString)
        }
    }

    /**
     * Each bucket is shown independently; a missing one falls back to a zero value instead of
     * hiding its row.
     */
    private fun resolvePlanBuckets(pricePlanData: PricePlanStatusData) {
        val dataBucket = pricePlanData.data
        val smsBucket = pricePlanData.sms
        val minutesBucket = pricePlanData.voice
        showDataBucketValue(dataBucket)
        showMinutesBucketValue(minutesBucket)
        showSmsValue(smsBucket)
    }

    /**
     * A null bucket shows 0 GB. Otherwise StatsUtils picks a unit from the allocated size and
     * scales the value to it. The value is formatted without trailing zeros, and valueType.name is
     * passed as the unit label.
     */
    fun showDataBucketValue(pricePlanBucket: PricePlanDataBucket?) {
        if (pricePlanBucket == null) {
            view?.displayDataValue("0", "GB")
            return
        }
        if (pricePlanBucket.isUnlimited) {
            view?.displayDataUnlimited()
        } else {
            val valueType = StatsUtils.dataTypeBySize(pricePlanBucket.allocated)
            val value = StatsUtils.transformDataValue(pricePlanBucket.allocated, valueType)
            val balanceLeftString = StatsUtils.decimalFormatNoTrailingZeros.format(value)

            view?.displayDataValue(balanceLeftString, valueType.name)
        }
    }

    fun showMinutesBucketValue(pricePlanBucket: PricePlanDataBucket?) {
        if (pricePlanBucket == null) {
            view?.displayVoiceValue("0")
            return
        }
        if (pricePlanBucket.isUnlimited) {
            view?.displayMinutesUnlimited()
        } else {
            // Minutes are the raw allocated count, with no unit scaling.
            val balanceLeftString = pricePlanBucket.allocated.toString()
            view?.displayVoiceValue(balanceLeftString)
        }
    }

    /**
     * Same rules as minutes: null shows 0, the unlimited flag wins, otherwise the raw allocated
     * count is shown.
     */
    fun showSmsValue(pricePlanBucket: PricePlanDataBucket?) {
        if (pricePlanBucket == null) {
            view?.displaySmsValue("0")
            return
        }
        if (pricePlanBucket.isUnlimited) {
            view?.displaySmsUnlimited()
        } else {
            val balanceLeftString = pricePlanBucket.allocated.toString()
            view?.displaySmsValue(balanceLeftString)
        }
    }

    fun resolvePlanEndTerm(pricePlanData: PricePlanStatusData) {
        // Termless plans show a fixed string resource; only otherwise is bindingEnd formatted by
        // DateUtils.dateToString.
        if (pricePlanData.isUnterminated) {
            view?.displayTerm(R.string.subscription_info_termless)
        } else {
            val bindingEnd = DateUtils.dateToString(pricePlanData.bindingEnd)
            view?.displayTerm(bindingEnd)
        }
    }

    override fun onDataChanged(dataType: DataType) {
        // Base handling runs first. Then any reported change triggers a full reload, including the
        // mobile-services check.
        super.onDataChanged(dataType)
        loadPlansData()
    }

    override fun getObservedDataTypes(): Array<DataType> {
        // Subscription, FTTP plan and prelongation status are the types this presenter hands to
        // its base class; changes to them lead here to onDataChanged.
        return arrayOf(
                DataType.SUBSCRIPTION_DATA,
                DataType.FTTP_PLAN,
                DataType.PRELONGATION_STATUS)
    }
}
