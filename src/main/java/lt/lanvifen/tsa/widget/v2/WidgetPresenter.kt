/*
 * Loads the account's data and credit balances for a home-screen widget off the main thread and
 * passes the resulting section models to a WidgetView. load starts a coroutine on the IO
 * dispatcher under a SupervisorJob. It first checks login and mobile-service state and returns
 * early in either case. It then builds three section models (total data, roaming data and credit),
 * each keeping a no-data default when its fetch fails or returns nothing. Most view calls switch
 * to Main, and setView(null) cancels the shared job.
 */
package lt.lanvifen.tsa.widget.v2

import android.appwidget.AppWidgetManager
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.common.presenters.BasePresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.features.overview.BucketModelFactory
import lt.lanvifen.tsa.features.overview.DataBucketBalance
import lt.lanvifen.tsa.widget.v2.model.CreditLimitWidgetViewModel
import lt.lanvifen.tsa.widget.v2.model.DataWidgetViewModel
import lt.lanvifen.tsa.widget.v2.model.NoDataViewModel
import lt.lanvifen.tsa.widget.v2.model.WidgetViewModel
import timber.log.Timber

class WidgetPresenter @Inject constructor(
    private val creditRepository: CreditRepository,
    private val bucketBalancesRepository: BucketBalancesRepository,
    private val bucketModelFactory: BucketModelFactory,
    private val userService: UserService,
    private val priceFormatter: PriceFormatter,
    private val accountTokenHandler: AccountTokenHandler,
    private val appStorage: AppStorage
) : BasePresenter<WidgetView>(), CoroutineScope {

    /**
     * SupervisorJob lets one failed load coroutine fail without cancelling loads that other widget
     * ids started on the same presenter.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Delegating here makes the bare launch in load run on IO with this job as parent.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun setView(view: WidgetView?) {
        super.setView(view)
        // The job is never recreated. After the view is cleared, any later load launches into a
        // cancelled scope, and that coroutine is cancelled at once.
        if (view == null) job.cancel()
    }

    fun load(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        config: WidgetDisplayConfiguration
    ){
        launch {


            // Login is checked before any network access. A logged-out user only gets the
            // not-logged-in layout, with no progress state.
            if (!accountTokenHandler.isUserLoggedIn()) {
                Timber.d("widget: not logged in")
                withContext(Dispatchers.Main) {
                    view.showNotLoggedIn(context, appWidgetManager, appWidgetId)
                }
                return@launch
            }

            if (!userService.hasMobileServices()) {
                Timber.d("widget: no mobile services")
                withContext(Dispatchers.Main) {
                    // With a single-section widget, the no-data model is titled with the first
                    // visible section's header. Wider widgets fall back to the generic no-data
                    // layout.
                    if (config.count == 1) {
                        val section = config.findFirstVisible().type.getHeader(context)
                        view.showWidget(context, appWidgetManager, appWidgetId, NoDataViewModel(section, true))
                    } else {
                        view.showNoData(context, appWidgetManager, appWidgetId)
                    }
                }
                return@launch
            }

            // Progress is shown only after both early exits, so those states never flash a
            // spinner.
            withContext(Dispatchers.Main) { view.showProgress(context, appWidgetManager, appWidgetId) }

            val accountNo = userService.activeAccountNo
            val msisdn = userService.activeMsisdn

            // These defaults survive whenever fetching fails or returns no data. The flag is true
            // only for a one-section widget showing this section: count 1 with TOTAL_DATA shown
            // gives true, while count 3 gives false.
            var totalDataWidgetVm: WidgetViewModel = NoDataViewModel(WidgetSectionType.TOTAL_DATA.getHeader(context), config.count == 1 && config.find(WidgetSectionType.TOTAL_DATA).shows)
            var roamingDataWidgetVm: WidgetViewModel = NoDataViewModel(WidgetSectionType.ES_DATA.getHeader(context), config.count == 1 && config.find(WidgetSectionType.ES_DATA).shows)

            // A stored parent number ends the load here with the number prefixed by +370, so no
            // balance or credit request is made.
            if (appStorage.parentNumber != null) {
                val formattedParentNumber = Utils.formatPhoneNumberToDisplay("+370" + appStorage.parentNumber)
                view.showSlaveInfo(context, appWidgetManager, appWidgetId, formattedParentNumber)
                return@launch
            } else if (config.find(WidgetSectionType.TOTAL_DATA).shows || config.find(WidgetSectionType.ES_DATA).shows) {
                // The !! operators assume logged-in users have an active account and msisdn. A
                // null throws inside the try and is caught below, keeping the no-data defaults.
                try {
                    val dataBalance = bucketBalancesRepository.getBucketBalances(
                        accountNo!!,
                        msisdn!!,
                        CachePolicy.FromSource()
                    )
                    // Exactly one of old or new balance data must be present. If both or neither
                    // are present, no branch matches and the defaults stay, as they also do for an
                    // empty data bucket.
                    when {
                        dataBalance.oldBalanceData != null && dataBalance.newBalanceData == null -> {
                            if (dataBalance.oldBalanceData.dataBucket.isNotEmpty()) {
                                // Old-format buckets go through createBucket. The result is cast
                                // to DataBucketBalance, and any other type throws
                                // ClassCastException into the catch below.
                                bucketModelFactory.createBucket(
                                    dataBalance.oldBalanceData.dataBucket,
                                    BalanceType.DATA
                                ).let { dataBucketBalance ->
                                    totalDataWidgetVm = DataWidgetViewModel.createTotal(
                                        context,
                                        dataBucketBalance as DataBucketBalance,
                                        config.find(WidgetSectionType.TOTAL_DATA).shows
                                    )
                                    // Roaming receives the same single-section flag as its
                                    // default, as well as its own shown state.
                                    roamingDataWidgetVm = DataWidgetViewModel.createRoaming(
                                        context,
                                        dataBucketBalance as DataBucketBalance,
                                        config.find(WidgetSectionType.ES_DATA).shows,
                                        config.count == 1 && config.find(WidgetSectionType.ES_DATA).shows
                                    )
                                }
                            }
                        }
                        dataBalance.oldBalanceData == null && dataBalance.newBalanceData != null -> {
                            if (dataBalance.newBalanceData.dataBucket.isNotEmpty()) {
                                // New-format buckets use createBucketNew but feed the same total
                                // and roaming builders as the old format.
                                bucketModelFactory.createBucketNew(
                                    dataBalance.newBalanceData.dataBucket,
                                    BalanceType.DATA
                                ).let { dataBucketBalance ->
                                    totalDataWidgetVm = DataWidgetViewModel.createTotal(
                                        context,
                                        dataBucketBalance as DataBucketBalance,
                                        config.find(WidgetSectionType.TOTAL_DATA).shows
                                    )
                                    roamingDataWidgetVm = DataWidgetViewModel.createRoaming(
                                        context,
                                        dataBucketBalance as DataBucketBalance,
                                        config.find(WidgetSectionType.ES_DATA).shows,
                                        config.count == 1 && config.find(WidgetSectionType.ES_DATA).shows
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // A data failure is logged and reported, then the credit section still loads.
                    Timber.w(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                // When neither data section is configured, both get hidden models rather than
                // no-data ones.
                totalDataWidgetVm = DataWidgetViewModel.createAsHidden()
                roamingDataWidgetVm = DataWidgetViewModel.createAsHidden()
            }

            var creditWidgetVm: WidgetViewModel
            // Credit is fetched only when its section is shown.
            if (!config.find(WidgetSectionType.CREDIT).shows) {
                creditWidgetVm = CreditLimitWidgetViewModel.createAsHidden()
            } else {
                try {
                    val creditLimit = creditRepository.getCreditLimit(
                        accountNo!!,
                        msisdn!!,
                        addPending = false,
                        cachePolicy = CachePolicy.FromSource()
                    )
                    creditWidgetVm =
                        CreditLimitWidgetViewModel.create(context, creditLimit, priceFormatter, true)
                } catch (e: Throwable) {
                    Timber.w(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A failed credit fetch becomes a credit no-data model flagged only for
                    // single-section widgets.
                    creditWidgetVm = NoDataViewModel(WidgetSectionType.CREDIT.getHeader(context), config.count == 1)
                }
            }

            withContext(Dispatchers.Main) {
                // A multi-section widget with no section visible with data shows the generic
                // no-data layout. For example, count 3 with a failed credit fetch and empty
                // buckets gives showNoData. A single-section widget always reaches showWidget, so
                // its own titled no-data model is drawn.
                if (config.count != 1
                    && !creditWidgetVm.visibleWithData()
                    && !totalDataWidgetVm.visibleWithData()
                    && !roamingDataWidgetVm.visibleWithData()) view.showNoData(context, appWidgetManager, appWidgetId)
                else {
                    view.showWidget(context, appWidgetManager, appWidgetId, totalDataWidgetVm, roamingDataWidgetVm, creditWidgetVm)
                }
            }
        }

    }
}
