/*
 * Loads bucket balances for the active account and MSISDN and pushes the data buckets to the
 * screen. The presenter observes BUCKET_BALANCES changes, and each change reloads through
 * loadDataBuckets, which reads from the repository on the io scheduler and delivers on the ui
 * scheduler.
 */
package lt.lanvifen.tsa.features.overview

import javax.inject.Inject

import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen

import timber.log.Timber

class DataBalanceBucketsPresenter @Inject constructor(
    private val bucketBalancesRepository: BucketBalancesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userService: UserService,
    syncObservableController: SyncObservableController
) : AppViewPresenter<DataBalanceBucketsScreen>(syncObservableController) {

    override fun getObservedDataTypes(): Array<DataType> =
        arrayOf(DataType.BUCKET_BALANCES)

    /**
     * Every change of an observed type triggers a full reload after the base class handling.
     */
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        loadDataBuckets()
    }

    /**
     * Needs an active account number and MSISDN. If either is null, no request starts and an
     * empty list is shown.
     */
    fun loadDataBuckets() {
        val accountNo = userService.activeAccountNo
        val msisdn = userService.activeMsisdn
        if (accountNo == null || msisdn == null) {
            view?.showDataBucketsNew(dataBuckets = emptyList())
            return
        }
        // The subscription is kept in compositeDisposableSubscriptions, and results arrive on the
        // ui scheduler.
        compositeDisposableSubscriptions.add(
            bucketBalancesRepository
                .getBucketBalancesSingle(accountNo, msisdn, CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        if (result.oldBalanceData != null && result.newBalanceData == null) {
                            // Exactly one result form must be present: old data goes to
                            // showDataBuckets and new data to showDataBucketsNew. When both or
                            // neither are set, nothing is shown.
                            view?.showDataBuckets(dataBuckets = result.oldBalanceData.dataBucket)
                        } else if (result.oldBalanceData == null && result.newBalanceData != null) {
                            view?.showDataBucketsNew(dataBuckets = result.newBalanceData.dataBucket)
                        }
                    },
                    { error ->
                        view?.showDataBucketsNew(dataBuckets = emptyList())
                        // On failure an empty list is shown first, then the error is logged as a
                        // warning.
                        Timber.w(error)
                    }
                )
        )
    }
}
