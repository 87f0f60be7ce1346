/*
 * Loads the active line's bucket balances and tells a BucketsContainerView which of the data,
 * minutes and SMS panels to show. setView links a loading stream to the skeleton loader.
 * loadBucketInformation can be called directly or from onDataChanged; it reads the repository on
 * the io scheduler and handles the result on the ui scheduler, where onSuccess picks either the
 * old or the new balance format. Each format goes to a dispatcher that hides all containers and
 * then chooses show methods from which of the three lists are empty. Those methods build models
 * with bucketModelFactory and hand them to the view, and the Old and New paths differ only in
 * element type and factory method.
 */
package lt.lanvifen.tsa.features.overview

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalanceData
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalancesDataHolder
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalanceData
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

/**
 * syncObservableController is passed only to AppViewPresenter and is not kept as a field here.
 */
class DataBalancePresenter @Inject constructor(
        syncObservableController: SyncObservableController,
        private val bucketModelFactory: BucketModelFactory,
        private val bucketBalancesRepository: BucketBalancesRepository,
        private val schedulerProvider: SchedulerProvider,
        private val userService: UserService,
        private val loadIndicator: DataSyncLoadIndicator
) : AppViewPresenter<BucketsContainerView>(syncObservableController) {

    override fun setView(view: BucketsContainerView?) {
        super.setView(view)

        // This runs after super.setView, so the null check in setUpLoadingIndicator sees whatever
        // view super.setView stored; with a null view no loader subscription is made.
        setUpLoadingIndicator()
    }


    private fun setUpLoadingIndicator() {
        if (view != null) {
            // Listens to the indicator keyed "BUCKET_BALANCES" on the ui scheduler: isLoading true
            // shows the skeleton and false hides it. onErrorReturnItem swaps an error for
            // EventDataSync.asEmpty(), so the error never reaches subscribe(), which is given no
            // error consumer; the swapped item comes after doOnNext and does not touch the loader.
            compositeDisposableSubscriptions.add(
                    loadIndicator.indicatorAsStream("BUCKET_BALANCES")
                            .observeOn(schedulerProvider.ui())
                            .doOnNext { event ->
                                if (event.isLoading) {
                                    view!!.showSkeletonLoader()
                                } else {
                                    view!!.hideSkeletonLoader()
                                }
                            }
                            .doOnError { Timber.e("loading indicator error %s", it.message) }
                            .onErrorReturnItem(EventDataSync.asEmpty())
                            .subscribe()
            )
        }
    }


    fun loadBucketInformation() {
        // Returns silently when no view is attached.
        if (!hasView()) {
            return
        }
        // All three user values must be present; the !! reads below depend on the account number
        // and MSISDN still being non-null when read a second time.
        if (!userService.hasMobileServices() || userService.getActiveAccountNo() == null || userService.getActiveMsisdn() == null) {
            Timber.w("no active account, skipping loading")
            return
        }

        // Reads with CachePolicy.unlimitedCache(); the work runs on io and the callbacks run on
        // ui, where the view is touched.
        bucketBalancesRepository.getBucketBalancesSingle(userService.getActiveAccountNo()!!, userService.getActiveMsisdn()!!, CachePolicy.unlimitedCache())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(object : SingleObserver<BucketBalancesDataHolder> {
            override fun onSubscribe(d: Disposable) {
                // Adding the disposable to the shared container means disposing that container
                // also drops a request still in flight.
                compositeDisposableSubscriptions.add(d)
            }

            override fun onError(e: Throwable) {
                // Errors are only logged; the view keeps what it last showed, and the skeleton is
                // left to the indicator stream.
                Timber.d("onError: key_bucket_balances")
                Timber.w(e)
            }

            override fun onSuccess(result: BucketBalancesDataHolder) {
                Timber.d("onSuccess: key_bucket_balances")
                // Exactly one format must be set: if both or neither are present, nothing is shown
                // and the containers are not even hidden.
                if (result.oldBalanceData != null && result.newBalanceData == null) {
                    displayOldBuckets(result.oldBalanceData!!)
                } else if (result.oldBalanceData == null && result.newBalanceData != null) {
                    displayNewBuckets(result.newBalanceData!!)
                }
            }
        })
    }

    /**
     * Hides every container first, then shows only panels whose lists have entries. Traced case by
     * case: all empty shows nothing; only data empty gives minutes and SMS; voice and SMS empty
     * gives data; only SMS empty gives data and minutes; only voice empty gives data and SMS (its
     * first alternative is already taken above); data and voice empty gives SMS; data and SMS
     * empty gives minutes; none empty gives all three.
     */
    private fun displayNewBuckets(newBalanceData: NewBucketBalanceData) {
        val dataBucket = newBalanceData.dataBucket
        val voiceBucket = newBalanceData.voiceBucket
        val smsBucket = newBalanceData.smsBucket

        view!!.hideContainers()
        if (dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            return
        } else if (dataBucket.isEmpty() && !voiceBucket.isEmpty() && !smsBucket.isEmpty()) {
            showOnlyMinutesAndSmsNew(voiceBucket, smsBucket)
        } else if (!dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            showDataOnlyNew(dataBucket)
        } else if (!dataBucket.isEmpty() && !voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            showDataOnlyNew(dataBucket)
            showMinutesOnlyNew(voiceBucket)
        } else if (!dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty() || !dataBucket.isEmpty() && voiceBucket.isEmpty()) {
            showDataOnlyNew(dataBucket)
            showSmsOnlyNew(smsBucket)
        } else if (dataBucket.isEmpty() && voiceBucket.isEmpty()) {
            showSmsOnlyNew(smsBucket)
        } else if (dataBucket.isEmpty()) {
            showMinutesOnlyNew(voiceBucket)
        } else {
            showAllNew(dataBucket, voiceBucket, smsBucket)
        }
    }

    /**
     * Same branch table as displayNewBuckets, applied to BucketBalance lists and the non-New show
     * methods.
     */
    private fun displayOldBuckets(oldBalanceData: BucketBalanceData) {
        val dataBucket = oldBalanceData.dataBucket
        val voiceBucket = oldBalanceData.voiceBucket
        val smsBucket = oldBalanceData.smsBucket

        view!!.hideContainers()
        if (dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            return
        } else if (dataBucket.isEmpty() && !voiceBucket.isEmpty() && !smsBucket.isEmpty()) {
            showOnlyMinutesAndSms(voiceBucket, smsBucket)
        } else if (!dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            showDataOnly(dataBucket)
        } else if (!dataBucket.isEmpty() && !voiceBucket.isEmpty() && smsBucket.isEmpty()) {
            showDataOnly(dataBucket)
            showMinutesOnly(voiceBucket)
        } else if (!dataBucket.isEmpty() && voiceBucket.isEmpty() && smsBucket.isEmpty() || !dataBucket.isEmpty() && voiceBucket.isEmpty()) {
            showDataOnly(dataBucket)
            showSmsOnly(smsBucket)
        } else if (dataBucket.isEmpty() && voiceBucket.isEmpty()) {
            showSmsOnly(smsBucket)
        } else if (dataBucket.isEmpty()) {
            showMinutesOnly(voiceBucket)
        } else {
            showAll(dataBucket, voiceBucket, smsBucket)
        }
    }

    private fun showOnlyMinutesAndSms(minutesBucket: List<BucketBalance>, smsBucket: List<BucketBalance>) {
        val bucketModelMinutes = bucketModelFactory.createBucket(minutesBucket, BalanceType.MIN)
        val bucketModelSms = bucketModelFactory.createBucket(smsBucket, BalanceType.SMS)

        // Both models go to one combined view call rather than two separate single-panel calls.
        view!!.showOnlyMinutesAndSms(bucketModelMinutes, bucketModelSms)
    }

    private fun showDataOnly(dataBucket: List<BucketBalance>) {
        val bucketModelData = bucketModelFactory.createBucket(dataBucket, BalanceType.DATA)

        // The cast needs createBucket to return a DataBucketBalance for BalanceType.DATA; any
        // other BucketBalanceModel throws ClassCastException here.
        view!!.showDataBalance(bucketModelData as DataBucketBalance)
    }

    private fun showMinutesOnly(minutesBucket: List<BucketBalance>) {
        val bucketModelMinutes = bucketModelFactory.createBucket(minutesBucket, BalanceType.MIN)

        // Uses showMinutesBalanceOnly even when data is also shown, whereas showAll uses
        // showMinutesBalance.
        view!!.showMinutesBalanceOnly(bucketModelMinutes)
    }

    private fun showSmsOnly(smsBucket: List<BucketBalance>) {
        val bucketModelSms = bucketModelFactory.createBucket(smsBucket, BalanceType.SMS)

        view!!.showSmsBalanceOnly(bucketModelSms)
    }

    private fun showAll(dataBucket: List<BucketBalance>, minutesBucket: List<BucketBalance>, smsBucket: List<BucketBalance>) {
        val bucketModelMinutes = bucketModelFactory.createBucket(minutesBucket, BalanceType.MIN)
        val bucketModelSms = bucketModelFactory.createBucket(smsBucket, BalanceType.SMS)
        val bucketModelData = bucketModelFactory.createBucket(dataBucket, BalanceType.DATA)

        // Order is data, SMS, then minutes, using the view calls kept for the full set of three.
        view!!.showDataBalance(bucketModelData as DataBucketBalance)
        view!!.showSmsBalance(bucketModelSms)
        view!!.showMinutesBalance(bucketModelMinutes)
    }

    override fun getObservedDataTypes(): Array<DataType>? {
        // BUCKET_BALANCES is the only type listed.
        return arrayOf(DataType.BUCKET_BALANCES)
    }

    override fun onDataChanged(dataType: DataType) {
        // dataType is ignored, so any change reloads; loadBucketInformation checks the view again
        // on its own.
        if (hasView()) {
            loadBucketInformation()
        }
    }



    private fun showOnlyMinutesAndSmsNew(minutesBucket: List<NewBucketBalance>, smsBucket: List<NewBucketBalance>) {
        // New-format counterparts build models with createBucketNew and make the same view calls
        // as the old format.
        val bucketModelMinutes = bucketModelFactory.createBucketNew(minutesBucket, BalanceType.MIN)
        val bucketModelSms = bucketModelFactory.createBucketNew(smsBucket, BalanceType.SMS)

        view!!.showOnlyMinutesAndSms(bucketModelMinutes, bucketModelSms)
    }

    private fun showDataOnlyNew(dataBucket: List<NewBucketBalance>) {
        val bucketModelData = bucketModelFactory.createBucketNew(dataBucket, BalanceType.DATA)

        // Same cast requirement as showDataOnly, here for createBucketNew.
        view!!.showDataBalance(bucketModelData as DataBucketBalance)
    }

    private fun showMinutesOnlyNew(minutesBucket: List<NewBucketBalance>) {
        val bucketModelMinutes = bucketModelFactory.createBucketNew(minutesBucket, BalanceType.MIN)

        view!!.showMinutesBalanceOnly(bucketModelMinutes)
    }

    private fun showSmsOnlyNew(smsBucket: List<NewBucketBalance>) {
        val bucketModelSms = bucketModelFactory.createBucketNew(smsBucket, BalanceType.SMS)

        view!!.showSmsBalanceOnly(bucketModelSms)
    }

    private fun showAllNew(dataBucket: List<NewBucketBalance>, minutesBucket: List<NewBucketBalance>, smsBucket: List<NewBucketBalance>) {
        val bucketModelMinutes = bucketModelFactory.createBucketNew(minutesBucket, BalanceType.MIN)
        val bucketModelSms = bucketModelFactory.createBucketNew(smsBucket, BalanceType.SMS)
        val bucketModelData = bucketModelFactory.createBucketNew(dataBucket, BalanceType.DATA)

        // Same data, SMS, minutes order as showAll.
        view!!.showDataBalance(bucketModelData as DataBucketBalance)
        view!!.showSmsBalance(bucketModelSms)
        view!!.showMinutesBalance(bucketModelMinutes)
    }
}
