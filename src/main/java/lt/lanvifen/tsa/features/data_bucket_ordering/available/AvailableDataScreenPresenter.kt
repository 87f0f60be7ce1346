/*
 * Shows the data buckets that can be ordered for the active line, and places orders for them.
 * Loads run as coroutines on the main dispatcher and call the view from the repository's success
 * and error callbacks. The chosen bucket is kept in a field. The selection callback sets it, and
 * both the order dialog and the post-order cleanup read it. The storage-change hook reloads the
 * list, and the sync indicator is an RxJava subscription kept in the inherited disposable set.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.data_models.bucket.DataBucketData
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class AvailableDataScreenPresenter @Inject constructor(
    internal val userService: UserService,
    internal val bucketsRepository: DataBucketsRepository,
    private val schedulerProvider: SchedulerProvider,
    private val dataSyncLoader: DataSyncLoadIndicator,
    syncObservableController: SyncObservableController,
    private val appStorage: AppStorage,
) : AppViewPresenter<AvailableDataScreen>(syncObservableController, appStorage),
    CoroutineScope {

    /**
     * Only onBucketSelected assigns this, and nothing here sets it back to null, so after a
     * successful order it still holds the last chosen bucket.
     */
    private var selectedDataBucket: DataBucket? = null

    /**
     * With SupervisorJob, one failing coroutine does not cancel the scope or the other loads.
     * Dispatchers.Main keeps every view call on the UI thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun initializeDataSyncLoader() {
        // Errors are logged and then replaced by an empty event, so no error reaches the
        // handler-less subscribe. The subscription only keeps the indicator stream active and
        // consumes nothing.
        compositeDisposableSubscriptions.add(
            dataSyncLoader
                .indicatorAsStream("SYNC")
                .observeOn(schedulerProvider.ui())
                .doOnError { Timber.e("loading indicator error %s", it.message) }
                .onErrorReturnItem(EventDataSync.asEmpty())
                .subscribe(),
        )
    }

    fun loadBuckets(isRefresh: Boolean) {
        // A line managed by a parent number only shows the parent's info
        if (appStorage.parentNumber != null) {
            view?.hideSpringView()
            // The stored number gets a +370 prefix before formatting, so a stored 61234567 is
            // shown from +37061234567.
            view?.showSlaveInfo(Utils.formatPhoneNumberToDisplay("+370${appStorage.parentNumber}"))
            return
        }
        view?.showSpringView()
        view?.hideSlaveInfo()
        // Without mobile services, no load starts and the spring view stays visible without items.
        if (userService.hasMobileServices().not()) return
        launch {
            // The skeleton appears only for non-refresh loads, yet each exit path below hides it,
            // whatever the case.
            if (isRefresh.not()) {
                view?.showSkeletonLoader()
            }

            // If the account or the msisdn is missing, the load ends quietly once the skeleton is
            // hidden.
            val accountNo = userService.getActiveAccountNo() ?: run {
                view?.hideSkeletonLoader()
                return@launch
            }
            val msisdn = userService.getActiveMsisdn() ?: run {
                view?.hideSkeletonLoader()
                return@launch
            }
            // A refresh reads from source, while initial and data-change loads accept the
            // unlimited cache.
            val cachePolicy = when (isRefresh) {
                true -> CachePolicy.FromSource()
                else -> CachePolicy.unlimitedCache()
            }

            // A null response body is treated as an empty bucket list, so the adapter is always
            // populated on success.
            bucketsRepository.getDataBuckets(accountNo, msisdn, cachePolicy).run {
                onSuccess { response ->
                    view?.populateAdapter(
                        createSortedBucketListItems(
                            response?.dataBuckets ?: DataBucketData.asEmpty().dataBuckets,
                        ),
                        userService.isBusiness(),
                    )
                    view?.showVatContainer(userService.isBusiness(), isRefresh)
                    view?.hideSkeletonLoader()
                }

                // On failure the list is cleared. The error message appears only on refresh, so
                // background reloads fail without one.
                onError {
                    view?.hideSkeletonLoader()
                    view?.populateAdapter(emptyList(), userService.isBusiness())
                    if (isRefresh) {
                        view?.showLoadError()
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job. If either id is missing, nothing happens and no progress is shown.
     */
    fun orderDataBucket(dataBucket: DataBucket) = launch {
        val accountNo = userService.getActiveAccountNo() ?: return@launch
        val msisdn = userService.getActiveMsisdn() ?: return@launch

        view?.showProgress()
        bucketsRepository.orderDataBucket(accountNo, msisdn, dataBucket.id.toString()).run {
            onSuccess {
                view?.showSuccess()
                // Clears the visual selection and disables the button, so another order needs a
                // new selection.
                selectedDataBucket?.let { view?.clearSelection(it) }
                view?.setOrderButtonEnabled(false)
            }
            onError {
                view?.showError(it.type, userService.isAdminToken())
            }
        }
    }

    /**
     * loadBuckets launches its own coroutine, so this outer launch only schedules the call on
     * Main.
     */
    fun onRefresh() = launch { loadBuckets(isRefresh = true) }

    fun onOrderClicked() {
        selectedDataBucket?.let {
            view?.showOrderBucketDialog(it)
        }
    }

    fun onBucketSelected(bucket: DataBucket) {
        selectedDataBucket = bucket
        view?.setOrderButtonEnabled(true)
    }

    /**
     * Splits buckets into a recurring group and a one-time group, keeping input order within each,
     * and puts a header before a group only if it is non-empty. For example, [A one-time, B
     * recurring, C one-time] becomes [recurring header, B, one-time header, A, C]. Empty input
     * gives an empty list.
     */
    private fun createSortedBucketListItems(
        dataBuckets: List<DataBucket>,
    ): MutableList<BucketListItem> {
        val recurringBuckets = mutableListOf<DataBucket>()
        val oneTimeBuckets = mutableListOf<DataBucket>()
        val bucketsList = mutableListOf<BucketListItem>()

        dataBuckets.forEach { bucket ->
            when {
                bucket.isRecurring -> recurringBuckets.add(bucket)
                else -> oneTimeBuckets.add(bucket)
            }
        }

        if (recurringBuckets.isNotEmpty()) {
            bucketsList.run {
                add(BucketListItem.Header(R.string.order_more_data_reccuring_buckets_title))
                addAll(recurringBuckets.map { BucketListItem.Bucket(it) })
            }
        }

        if (oneTimeBuckets.isNotEmpty()) {
            bucketsList.run {
                add(BucketListItem.Header(R.string.order_more_data_one_time_buckets_title))
                addAll(oneTimeBuckets.map { BucketListItem.Bucket(it) })
            }
        }

        return bucketsList
    }

    override fun getObservedDataTypes() = arrayOf(DataType.DATA_BUCKETS, DataType.PARENT_NUMBER)

    /**
     * Both observed types trigger a non-refresh reload. So a change to the parent number switches
     * the screen between parent info and the bucket list.
     */
    override fun onDataChanged(dataType: DataType) {
        when (dataType) {
            DataType.DATA_BUCKETS -> loadBuckets(isRefresh = false)
            DataType.PARENT_NUMBER -> loadBuckets(isRefresh = false)
            else -> Unit
        }
    }
}
