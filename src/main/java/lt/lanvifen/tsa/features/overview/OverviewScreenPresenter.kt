/*
 * Presenter for the overview screen that decides which sections the attached view shows: bucket
 * balances, credit limit, phone selection, restriction message and plan position. It decides from
 * user service flags, the stored parent number and cached repository data. All rendering goes
 * through loadOverViewElements or a single render method, triggered on attach, by refresh and sync
 * callbacks, and by data-change notifications for three data types. RxJava subscriptions are added
 * to the base class's compositeDisposableSubscriptions. Global messages are published through a
 * StateFlow and reloaded by a coroutine collector, which is cancelled when the view is detached
 * and restarted when a new view arrives.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.content.Intent
import android.os.Handler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalancesDataHolder
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.WebViewCleaner
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import lt.lanvifen.tsa.features.main.MainActivityPresenter
import timber.log.Timber

class OverviewScreenPresenter @Inject constructor(
    private val appStorage: AppStorage,
    private val mainActivityPresenter: MainActivityPresenter,
    private val schedulerProvider: SchedulerProvider,
    private val userService: UserService,
    private val loadIndicator: DataSyncLoadIndicator,
    private val creditRepository: CreditRepository,
    private val bucketBalancesRepository: BucketBalancesRepository,
    private val globalMessagesHandler: GlobalMessagesHandler,
    private val activityScreenSpawner: ActivityScreenSpawner,
    syncObservableController: SyncObservableController,
) : AppViewPresenter<OverviewScreen>(syncObservableController), CoroutineScope {
    /**
     * SupervisorJob keeps a failing child, such as a dismissal, from cancelling the scope and the
     * message reload collector. Every launched coroutine runs on the IO dispatcher, so StateFlow
     * updates happen off the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, and the
     * delayed refresh stop runs on that thread.
     */
    private val handler = Handler()

    /**
     * True from the start of onRefresh until the 200 ms delayed callback resets it.
     */
    private var isRefreshing: Boolean = false

    /**
     * The view state's gm list holds the global messages for the INFORMATION location, and callers
     * only see the read-only stateFlow.
     */
    private val _stateFlow = MutableStateFlow(OverviewViewState())
    val stateFlow: StateFlow<OverviewViewState> = _stateFlow.asStateFlow()

    private var messageReloadJob: Job? = null

    /**
     * The collector is launched asynchronously on IO, while the first message load runs
     * synchronously in the constructor.
     */
    init {
        messageReloadJob = observeMessageReloadEvent()
        loadGlobalMessages()
    }

    /**
     * isCancelled is true only after an earlier detach, so the collector from init is reused on
     * first attach. Example: attach A keeps the job, detach cancels it, and attach B launches a
     * new one.
     */
    override fun setView(view: OverviewScreen?) {
        super.setView(view)
        if (view == null) {
            messageReloadJob?.cancel()
        } else if (messageReloadJob?.isCancelled == true) {
            messageReloadJob = observeMessageReloadEvent()
        }
    }

    /**
     * Skips the reload-job handling in setView, so no collector is cancelled or restarted.
     */
    fun setViewForTesting(view: OverviewScreen) {
        super.setView(view)
    }

    /**
     * Each call adds another loading-indicator subscription, and only when a view is attached.
     */
    fun onAttach() {
        loadOverViewElements()
        if (hasView()) {
            observeBucketLoading()
        }
    }

    /**
     * Every render method dereferences view with !!, so this hasView guard protects all five
     * calls.
     */
    fun loadOverViewElements() {
        if (hasView()) {
            renderBucketBalances()
            renderCreditLimit()
            renderPhoneSelectionView()
            renderRestrictionMessage()
            renderPlan()
        }
    }

    private fun observeBucketLoading() {
        // Loading events for the bucket balances indicator, delivered on the UI thread because the
        // handler touches the view.
        val stream = loadIndicator.indicatorAsStream("BUCKET_BALANCES")
            .observeOn(schedulerProvider.ui())
        val loadingEvents = stream
            .doOnNext { it ->
                if (it.isLoading) {
                    view!!.showSkeletonLoader()
                    view!!.hideSlaveInfo()
                } else {
                    view!!.hideSkeletonLoader()
                    if (appStorage.parentNumber == null) {
                        renderBucketBalances()
                    } else {
                        view!!.hideBucketsContainer()
                        view!!.showSlaveInfo(Utils.formatPhoneNumberToDisplay("+370${appStorage.parentNumber}"))
                    }
                }
            }
        // Errors are logged and replaced by an empty event, so the stream completes instead of
        // reaching subscribe(), which has no error handler.
        compositeDisposableSubscriptions.add(
            loadingEvents
                .doOnError { err ->
                    Timber.e("loading indicator error %s", err.message)
                }
                .onErrorReturnItem(EventDataSync.asEmpty())
                .subscribe(),
        )
    }

    private fun renderPlan() {
        if (userService.hasFiberInternet())
            // Fiber internet users get the alternate plan position; everyone else gets false.
            view!!.changePlanViewPosition(true)
        else
            view!!.changePlanViewPosition(false)
    }


    /**
     * Returns the Job. The dismissal runs on IO inside the supervisor scope.
     */
    fun onMessageDismissed(messageId: Int) = launch {
        globalMessagesHandler.onMessageDismissed(messageId)
    }

    fun onOpenAnotherActivity(intent: Intent) {
        activityScreenSpawner.spawnActivityByIntent(intent)
    }

    /**
     * collectLatest cancels an unfinished block when a new event arrives. The list is cleared
     * first, so observers see an empty list before the reloaded one.
     */
    private fun observeMessageReloadEvent() = launch {
        globalMessagesHandler.eventFlow
            .collectLatest {
                _stateFlow.update {
                    it.copy(gm = emptyList())
                }
                loadGlobalMessages()
            }
    }

    /**
     * Reads messages synchronously on the calling thread; init and the IO collector both call it.
     */
    internal fun loadGlobalMessages() {
        val globalMessages = globalMessagesHandler.getViewSpecificMessages(GlobalMessageDisplayLocation.INFORMATION)
        Timber.d("getGlobalMessages = [$globalMessages]")
        _stateFlow.update {
            it.copy(gm = globalMessages)
        }
    }

    /**
     * Only ever shows the selector and never hides it when there is no active MSISDN.
     */
    private fun renderPhoneSelectionView() {
        if (userService.getActiveMsisdn() != null)
            view!!.showPhoneSelectionView()
    }

    private fun renderRestrictionMessage() {
        // An admin token hides the restriction message; any other token shows it.
        if (userService.isAdminToken) {
            view!!.hideRestrictionMessageViewContainer()
        } else {
            view!!.showRestrictionMessageViewContainer()
        }
    }

    /**
     * Buckets are hidden for fiber users or users without mobile services, and also when the
     * account number or MSISDN is missing. Only after both checks is the cached data requested.
     */
    private fun renderBucketBalances() {
        if (userService.hasFiberInternet() || !userService.hasMobileServices()) {
            view!!.hideBucketsContainer()
            view!!.hideSlaveInfo()
            return
        }
        if (userService.getActiveAccountNo() == null || userService.getActiveMsisdn() == null) {
            view!!.hideBucketsContainer()
            view!!.hideSlaveInfo()
            return
        }
        bucketBalancesRepository
            .getBucketBalancesSingle(
                userService.getActiveAccountNo()!!,
                userService.getActiveMsisdn()!!,
                CachePolicy.unlimitedCache()
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(object : SingleObserver<BucketBalancesDataHolder> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposableSubscriptions.add(d)
                }

                // A parent number means this line is a dependent one, so the parent's number is
                // shown instead of buckets.
                override fun onSuccess(bucketBalanceDataHolder: BucketBalancesDataHolder) {
                    if (appStorage.parentNumber == null) {
                        view!!.hideSlaveInfo()
                        // A null old or new balance counts as having no buckets. Either one having
                        // buckets is enough to show the container.
                        if ((bucketBalanceDataHolder.oldBalanceData?.hasBuckets() == true) || (bucketBalanceDataHolder.newBalanceData?.hasBuckets() == true)) {
                            view!!.showBucketsContainer()
                        } else {
                            view!!.hideBucketsContainer()
                        }
                    } else {
                        view!!.hideBucketsContainer()
                        view!!.showSlaveInfo(Utils.formatPhoneNumberToDisplay("+370${appStorage.parentNumber}"))
                    }
                }

                // Failures are only logged, so the containers keep whatever visibility they had.
                override fun onError(e: Throwable) {
                    Timber.w(e)
                }
            })
    }

    /**
     * Unlike buckets, fiber internet is not checked here, but a parent number alone hides the
     * credit limit.
     */
    private fun renderCreditLimit() {
        if (appStorage.parentNumber != null) {
            view!!.hideCreditLimitContainer()
            return
        }
        if (!userService.hasMobileServices()) {
            view!!.hideCreditLimitContainer()
            return
        }
        if (userService.getActiveAccountNo() == null || userService.getActiveMsisdn() == null) {
            view!!.hideCreditLimitContainer()
            return
        }
        creditRepository
            .getCreditLimitSingle(
                userService.getActiveAccountNo()!!,
                userService.getActiveMsisdn()!!,
                CachePolicy.unlimitedCache()
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(object : SingleObserver<CreditLimitData> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposableSubscriptions.add(d)
                }

                // Any successful result shows the container, whatever its contents.
                override fun onSuccess(creditLimitData: CreditLimitData) {
                    view!!.showCreditLimitContainer()
                }

                override fun onError(e: Throwable) {
                    Timber.w(e)
                }
            })
    }

    fun onRefresh() {
        isRefreshing = true
        // The refresh indicator stops after 200 ms whether or not the sync has finished; the
        // listener below may stop it again later.
        handler.postDelayed({
            if (hasView()) {
                view!!.stopRefreshing()
            }
            isRefreshing = false
        }, 200)
        mainActivityPresenter.onRefresh(object : DataSyncLoader.DataSyncFinishListener {
            override fun dataSyncFinished(skipIfRecent: Boolean) {
                if (hasView()) {
                    view!!.stopRefreshing()
                }
            }

            override fun dataSyncFailed() {
                if (hasView()) {
                    // The failure is reported to the main presenter with false, and only while a
                    // view is attached.
                    mainActivityPresenter.onDataSyncFailure(false)
                    view!!.stopRefreshing()
                }
            }

            override fun onInvalidUser() {
            }

            override fun onNoUserData() {
            }

            override fun onMaintenanceOpened() {
                if (hasView()) {
                    view!!.onMaintenanceError()
                }
            }

            override fun onUserDataRetrieved() {
                // Relies on the hasView guard inside loadOverViewElements.
                loadOverViewElements()
            }
        })
    }

    fun onDataSyncFinished() {
        if (hasView()) {
            view!!.stopRefreshing()
            loadOverViewElements()
        }
    }

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)

        // An active number change re-renders every section; the other two types re-render only
        // their own section.
        if (dataType == DataType.ACTIVE_MSISDN) {
            loadOverViewElements()
        } else if (dataType == DataType.BUCKET_BALANCES) {
            renderBucketBalances()
        } else if (dataType == DataType.CREDIT_LIMIT) {
            renderCreditLimit()
        }
    }

    /**
     * Lists exactly the three types that onDataChanged branches on.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(
            DataType.ACTIVE_MSISDN,
            DataType.BUCKET_BALANCES,
            DataType.CREDIT_LIMIT
        )
    }

    /**
     * Deletes the "app_webview" directory under the app data directory and the "webview" directory
     * under the cache directory.
     */
    fun clearWebViewData(context: Context) {
        val webViewDataDir = context.applicationInfo.dataDir
        val webviewCacheDir = "app_webview" // WebView data directory
        WebViewCleaner.clearWebViewDataManually(webViewDataDir, webviewCacheDir)

        val cacheDir = context.cacheDir.absolutePath
        val webviewCacheDirName = "webview" // WebView cache directory
        WebViewCleaner.clearWebViewDataManually(cacheDir, webviewCacheDirName)
    }

    fun onActionClicked() {
        // The invoice banner is shown only while a view is attached.
        if (hasView()) {
            view!!.displayInvoiceBanner()
        }
    }
}
