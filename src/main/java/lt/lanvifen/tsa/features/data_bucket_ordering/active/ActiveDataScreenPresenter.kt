/*
 * Loads and shows a user's active data buckets and lets them cancel one, working as the presenter
 * for ActiveDataScreen. The base presenter reports changes to the ACTIVE_DATA_BUCKETS data type,
 * which reload the list from cache, while a pull-to-refresh reloads it from the source. Each load
 * and cancel runs as a coroutine in this presenter's own scope and then calls back into the view.
 * The view can detach while a coroutine is suspended, so every view call is null-safe.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

class ActiveDataScreenPresenter @Inject constructor(
    private val userService: UserService,
    private val bucketsRepository: DataBucketsRepository,
    schedulerProvider: SchedulerProvider,
    dataSyncLoader: DataSyncLoadIndicator,
    syncObservableController: SyncObservableController,
    appStorage: AppStorage,
) : AppViewPresenter<ActiveDataScreen>(syncObservableController, appStorage),
    CoroutineScope {

    /**
     * With SupervisorJob, a failing load or cancel does not cancel the scope's other coroutines,
     * and Dispatchers.Main lets the view calls run directly.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    init {
        // The subscription is kept in the base class's compositeDisposableSubscriptions; errors
        // are logged and then replaced by an empty EventDataSync, so the stream ends normally
        // instead of failing.
        dataSyncLoader.indicatorAsStream("SYNC")
            .observeOn(schedulerProvider.ui())
            .doOnError { error ->
                Timber.e("loading indicator error %s", error.message)
            }
            .onErrorReturnItem(EventDataSync.asEmpty())
            .apply { compositeDisposableSubscriptions.add(subscribe()) }
    }

    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.ACTIVE_DATA_BUCKETS)
    }

    /**
     * The base handling runs first, and then only active-bucket changes reload, with isRefresh
     * false so cached data is used.
     */
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)

        if (dataType == DataType.ACTIVE_DATA_BUCKETS) {
            loadActiveBuckets(false)
        }
    }

    fun loadActiveBuckets(isRefresh: Boolean) {
        // This check runs before launch, so no coroutine starts when no view is attached.
        if (!hasView()) return
        launch {
            if (!isRefresh) {
                view?.showSkeletonLoader()
            }

            // For example, onRefresh gives FromSource, while a data change gives unlimitedCache.
            val cachePolicy = when (isRefresh) {
                true -> CachePolicy.FromSource()
                else -> CachePolicy.unlimitedCache()
            }

            // A missing account or number ends the load silently, and the skeleton is hidden
            // because a non-refresh load has already shown it.
            val accountNo = userService.getActiveAccountNo() ?: run {
                view?.hideSkeletonLoader()
                return@launch
            }
            val msisdn = userService.getActiveMsisdn() ?: run {
                view?.hideSkeletonLoader()
                return@launch
            }

            bucketsRepository.getActiveDataBucketsNew(accountNo, msisdn, cachePolicy).onSuccess {
                view?.populateAdapter(it.dataBuckets)
                view?.showVatContainer(userService.isBusiness(), isRefresh)
                view?.hideSkeletonLoader()
            }.onError {
                Timber.w(it)
                view?.hideSkeletonLoader()
                Timber.d("Could not fetch active buckets $it")
            }
        }
    }

    fun onRefresh() {
        loadActiveBuckets(true)
    }

    fun onCancelClicked(bucket: DataBucket) {
        view?.showCancelDialog(bucket)
    }

    /**
     * The Job is returned so callers can wait on it or cancel it; a missing account or number
     * returns before showProgress, so the view gets no feedback.
     */
    fun cancelDataBucket(dataBucket: DataBucket): Job = launch {
        val accountNo = userService.getActiveAccountNo() ?: return@launch
        val msisdn = userService.getActiveMsisdn() ?: return@launch

        view?.showProgress()

        try {
            bucketsRepository.cancelActiveBucket(dataBucket, accountNo, msisdn)

            view?.showSuccess()
            view?.removeCanceledBucket(dataBucket)
        } catch (e: Error) {
            view?.showError(e)
        }
    }
}
