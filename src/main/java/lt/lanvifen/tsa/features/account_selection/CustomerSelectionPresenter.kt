/*
 * Runs the screen for choosing a customer and then one of that customer's accounts or phone
 * numbers. onStart loads the customer list with RxJava. onCustomerSelected loads the account data,
 * and handleAccountData then runs a coroutine that adds customer info and slave numbers, builds
 * grouped AccountItem lists and stores them in accountsViewData. renderItems draws
 * accountsViewData for the current search text, and onAccountSelected hands the chosen item to
 * dataSyncLoader and closes the view. filter and type must be set before onStart, and accounts and
 * accountsViewData carry state from one step to the next.
 */
package lt.lanvifen.tsa.features.account_selection

import android.content.Context

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper
import lt.lanvifen.tsa.common.data_models.user.AccountsData
import lt.lanvifen.tsa.common.data_models.user.Customer.Companion.toCustomerItem
import lt.lanvifen.tsa.common.data_models.user.Msisdn
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.ESIM
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.FTTP
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.MBB
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.MBB_ESIM
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.UNKNOWN
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.VOICE
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType.WATCH
import lt.lanvifen.tsa.common.data_models.user.SlaveNumberList
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.account_selection.AccountDisplayFilter.ADMIN
import lt.lanvifen.tsa.features.account_selection.AccountDisplayFilter.ALL
import lt.lanvifen.tsa.features.account_selection.AccountSelectionType.ACCOUNT_NO
import lt.lanvifen.tsa.features.account_selection.AccountSelectionType.MSISDN
import lt.lanvifen.tsa.features.account_selection.account.AccountGroupItem
import lt.lanvifen.tsa.features.account_selection.account.AccountItem
import lt.lanvifen.tsa.features.account_selection.account.AccountNoItem
import lt.lanvifen.tsa.features.account_selection.account.AccountsViewData
import lt.lanvifen.tsa.widget.WidgetUpdater

import timber.log.Timber

/**
 * Implements CoroutineScope itself, so the launch in handleAccountData is tied to coroutineJob and
 * runs on the main dispatcher.
 */
class CustomerSelectionPresenter @Inject constructor(
        @Named("app_translations_context")
        private val context: Context,
        private val usersRepository: UsersRepository,
        private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
        private val accountTokenHandler: AccountTokenHandler,
        private val dataSyncLoader: DataSyncLoader,
        private val schedulerProvider: SchedulerProvider,
        private val appStorage: AppStorage,
        private val networkErrorHandler: NetworkErrorHandler,
        private val widgetUpdater: WidgetUpdater,
        private val accountUIInfoMapper: AccountUIInfoMapper,
) : AppViewPresenter<CustomerSelectionView>(), CoroutineScope {

    companion object {
        /**
         * Aliases longer than this are cut to 40 characters and get "..." appended, so a
         * 45-character alias becomes 43 characters, while one of exactly 40 stays unchanged.
         */
        const val ALIAS_MAX_LENGTH = 40
        /**
         * Search is shown only from this count upward: 10 numbers in MSISDN mode or 10 accounts in
         * ACCOUNT_NO mode show it, 9 hide it.
         */
        const val SEARCH_VISIBILITY_THRESHOLD = 10
    }

    /**
     * Both must be assigned before onStart or onCustomerSelected, because the render and load
     * paths read them and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var filter: AccountDisplayFilter
    lateinit var type: AccountSelectionType

    /**
     * A SupervisorJob keeps one failed child from cancelling the others. setView(null) only
     * cancels its children, so the job stays usable for later launches.
     */
    val coroutineJob: CompletableJob = SupervisorJob()
    /**
     * Coroutines run on Dispatchers.Main, which is why handleAccountData can call the view
     * directly after its suspending repository calls.
     */
    override val coroutineContext: CoroutineContext = coroutineJob + Dispatchers.Main

    /**
     * Raw data of the last selected customer. It is reset to null on each selection and set in
     * doOnSuccess, so picking an account before loading finishes passes null to dataSyncLoader.
     */
    var accounts: AccountsData? = null
    /**
     * Only one of its three lists is expected to be filled; renderItems draws the first non-null
     * one it finds.
     */
    private var accountsViewData = AccountsViewData()

    /**
     * Kept outside compositeDisposableSubscriptions, so clearing that set on a customer selection
     * does not cancel this request; setView(null) disposes it.
     */
    var addServicesDisposable: Disposable? = null
    /**
     * The account switch subscription is held here and not in the composite set, so clearing
     * subscriptions on a new customer selection leaves it running.
     */
    var changeAccountDisposable: Disposable? = null

    init {
        // Registered once at construction. Only onUserDataRetrieved acts, by refreshing the
        // widget; every other callback is empty.
        dataSyncLoader.setDataSyncListener(
                object : DataSyncLoader.DataSyncFinishListener {
                    override fun onUserDataRetrieved() {
                        widgetUpdater.update()
                    }

                    override fun onNoUserData() {}

                    override fun dataSyncFailed() {}

                    override fun dataSyncFinished(refresh: Boolean) {}

                    override fun onInvalidUser() {}

                    override fun onMaintenanceOpened() {}
                })
    }

    /**
     * Reads type through the render methods, so type must already be set.
     */
    fun onStart() {
        renderAddServices()
        renderAccountDetails()
        renderCustomers()
    }

    /**
     * A null view means the screen is detached: the add-services request is disposed and running
     * coroutines are cancelled so they stop before touching the view.
     */
    override fun setView(view: CustomerSelectionView?) {
        super.setView(view)

        if (view == null) {
            addServicesDisposable?.dispose()
            coroutineJob.cancelChildren()
        }
    }

    private fun renderAccountDetails() {
        // Only MSISDN mode shows these details: the user's email as the account id, and the
        // account manager only when the active customer is limited and has a primary asset account
        // number.
        if (type == MSISDN) {
            appStorage.userEntity?.email?.let {
                view.showAccountId(it)
            }
            appStorage.activeCustomer?.primaryAsset?.accountNo?.let {
                if (appStorage.activeCustomer?.isLimited() == true) {
                    view.showAccountManager(it)
                }
            }
        }
    }

    private fun renderCustomers() {
        // Load errors are logged and turned into an empty list before getActiveCustomer runs. With
        // no active customer, that empty list makes check throw, and this error is not swallowed
        // because onErrorReturn sits earlier in the chain, so it reaches the subscribe error
        // branch and handleError.
        val disposable = usersRepository.getCustomersSingle(CachePolicy.UseCache())
            .map { customers ->
                (when (filter) {
                    ADMIN -> customers.filter { it.isAdmin() }
                    ALL -> customers
                }).map { it.toCustomerItem() }
            }
            .onErrorReturn {
                Timber.w(it)

                emptyList()
            }
            .map { customers -> customers to getActiveCustomer(customers) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view.showCustomerProgress(true) }
            .subscribe({ (customers, activeCustomer) ->
                view.showCustomerProgress(false)
                view.showCustomers(customers, activeCustomer)
            }, {
                Timber.w(it)

                view.showCustomerProgress(false)

                handleError(it)
            })
        compositeDisposableSubscriptions.add(disposable)
    }

    private fun renderAddServices() {
        // Account-number mode never offers adding services, so the user information request is
        // skipped.
        if (type == ACCOUNT_NO) {
            view?.showAddServices(false)

            return
        }

        // Uses an unlimited cache policy; failures are only logged, and the view keeps its current
        // add-services state.
        val disposable = oAuthAuthenticationRepository.retrieveUserInformationSingle(
                accountTokenHandler.getActiveAccessToken(),
                CachePolicy.unlimitedCache()
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ userAccounts ->
                    val hasNoEmail = userAccounts.email.isNullOrEmpty()
                    // Shown only for a user who is not impersonated and has a non-empty email; an
                    // impersonated user with an email still gets false.
                    val showAddServices = userAccounts.isImpersonated.not() && hasNoEmail.not()
                    view?.showAddServices(showAddServices)
                }, {
                    Timber.w(it)
                })

        addServicesDisposable = disposable
    }

    /**
     * Prefers the repository's active customer and otherwise falls back to the first listed item.
     * The fallback requires a non-empty list.
     */
    private fun getActiveCustomer(customers: List<CustomerItem>): CustomerItem {
        return usersRepository.getActiveCustomer()?.toCustomerItem() ?: run {
            check(customers.isNotEmpty()) { "no active customer and customers empty" }
            customers[0]
        }
    }

    /**
     * Clearing the composite set cancels a running customer load or an earlier account load, so
     * only the latest selection's result is applied.
     */
    fun onCustomerSelected(item: CustomerItem) {
        Timber.d("onCustomerSelected: %s", item)

        accounts = null
        compositeDisposableSubscriptions.clear()

        val disposable = usersRepository.getAccountData(item.customer, addToCache = false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { accounts = it }
                .doOnSubscribe {
                    // Hides search while loading; handleAccountData decides its visibility again
                    // once the data is grouped.
                    view.showAccountProgress(true)
                    view.changeSearchVisibility(false)
                }
                .subscribe({ data ->
                    val filtered = when (filter) {
                        // ADMIN passes adminAccountList as the first copy argument, which replaces
                        // the full account list with the admin one.
                        ADMIN -> data.copy(data.adminAccountList)
                        ALL -> data
                    }

                    handleAccountData(filtered, item)
                }, {
                    Timber.w(it)
                    // Emptying the view data makes later searches render nothing instead of the
                    // previous customer's accounts.
                    accountsViewData = AccountsViewData(emptyList())

                    view.showAccountProgress(false)

                    handleError(it)
                })
        compositeDisposableSubscriptions.add(disposable)
    }

    private fun handleAccountData(data: AccountsData, customerItem: CustomerItem) {
        // Each lookup failure is logged and becomes null, so grouping still runs, just without
        // customer info or slave numbers.
        launch {
            val customerInfo = try {
                customerItem.customer.customerId?.let { customerId ->
                    usersRepository.getCustomerInfo(customerId, CachePolicy.UseCache())
                }
            } catch (error: Exception) {
                Timber.w(error)

                null
            }

            // Slave numbers need the ssn from the customer info, so they are requested only when
            // that info was found.
            val slaves = customerInfo?.let {
                try {
                    usersRepository.getSlaveNumbers(
                            ssn = it.ssn,
                            cachePolicy = CachePolicy.UseCache()
                    )
                } catch (error: Exception) {
                    Timber.w(error)

                    null
                }
            }

            val groups = createAccountsGroups(data, customerItem, slaves)

            val showSearch = when (type) {
                // MSISDN counts all numbers across groups, so 3 accounts with 4 numbers each give
                // 12 and show search. ACCOUNT_NO counts accounts, so the same data gives 3 and
                // hides it.
                MSISDN -> groups.map { (_, list) -> list }.flatten().size >= SEARCH_VISIBILITY_THRESHOLD
                ACCOUNT_NO -> groups.size >= SEARCH_VISIBILITY_THRESHOLD
            }

            when (type) {
                MSISDN -> {
                    when {
                        // A single account is shown as a flat list without a header. Several
                        // accounts become groups labelled with the account number, aliased by
                        // their first item and expanded when they hold the active number.
                        groups.isEmpty() -> accountsViewData = AccountsViewData(emptyList())
                        groups.size == 1 -> {
                            accountsViewData = AccountsViewData(groups.values.first())
                        }
                        else -> {
                            accountsViewData = AccountsViewData(
                                    groupsViewData = groups.map { (accountNo, accounts) ->
                                        AccountGroupItem(
                                                accountNo = "${context.getString(R.string.customer_selection_account_code)}: $accountNo",
                                                accountAlias = accounts[0].accountAlias,
                                                expanded = accounts.any { it.phoneNumber == appStorage.activeMsisdn },
                                                items = accounts
                                        )
                                    }
                            )
                        }
                    }
                }

                ACCOUNT_NO -> {
                    // Builds one item per account number and checks the one matching the stored
                    // active account number.
                    accountsViewData = AccountsViewData(
                            accountNoViewData = groups.map { (accountNo, accountItem) ->
                                AccountNoItem(
                                        accountNo = "${context.getString(R.string.account_code)} $accountNo",
                                        accountAlias = accountItem[0].accountAlias,
                                        items = accountItem,
                                        customer = customerItem.customer,
                                        checked = appStorage.activeAccountNo == accountNo,
                                )
                            }
                    )
                }
            }

            view.changeSearchVisibility(showSearch)
            view.showAccountProgress(false)

            // Draws the freshly built data with an empty search text.
            renderItems(searchText = "")
        }
    }

    /**
     * Turns every number of every account into an AccountItem. sortedBy is stable and moves
     * checked items to the front, and distinctBy keeps the first of each account and number pair,
     * so a duplicate of the active number survives as the checked copy. groupBy keeps encounter
     * order, so the account holding the active number comes first.
     */
    private fun createAccountsGroups(data: AccountsData, accountItem: CustomerItem, slaves: SlaveNumberList?): Map<String, List<AccountItem>> {
        return data.accountList.flatMap { data ->
            data.msisdns.map { msisdn ->
                val accountType = accountUIInfoMapper.mapSelectionAccountType(msisdn, slaves = slaves)

                // For WATCH the subtitle is a fixed label and the description is the parent number
                // from the slave list; other types use the alias and their own number.
                val subtitle = when (accountType) {
                    WATCH -> context.getString(R.string.customer_selection_watch_belongs_to)
                    else -> msisdn.formatAlias()
                }

                val description = when (accountType) {
                    WATCH -> accountUIInfoMapper.findSlave(msisdn, slaves)?.parent
                    else -> msisdn.phoneNumberNoCode
                }

                // Picks the primary and secondary icons per type; only MBB_ESIM has two, while
                // VOICE and UNKNOWN have none.
                val (primaryIcon, secondaryIcon) = when (accountType) {
                    MBB_ESIM -> R.drawable.ic_mbb to R.drawable.ic_esim
                    VOICE -> null to null
                    WATCH -> R.drawable.ic_watch to null
                    UNKNOWN -> null to null
                    MBB -> R.drawable.ic_mbb to null
                    ESIM -> R.drawable.ic_esim to null
                    FTTP -> R.drawable.ic_fiber_internet to null
                }

                AccountItem(
                        name = subtitle,
                        phoneNumber = msisdn.phoneNumberNoCode,
                        formattedPhoneNumber = Utils.formatPhoneNumberToDisplay("+370${description}"),
                        accountNo = data.accountNo,
                        accountAlias = data.alias,
                        customer = accountItem.customer,
                        iconRes = primaryIcon,
                        iconResSecondary = secondaryIcon,
                        false,
                        checked = appStorage.activeMsisdn == msisdn.phoneNumberNoCode,
                )
            }
        // Active number first, then drop duplicate numbers and group by account
        }.sortedBy { !it.checked }.distinctBy { it.accountNo to it.phoneNumber }.groupBy { it.accountNo }
    }

    /**
     * A null alias stays null, and an alias of up to 40 characters is returned unchanged.
     */
    private fun Msisdn.formatAlias(): String? {
        var alias: String? = alias

        if ((alias?.length ?: 0) > ALIAS_MAX_LENGTH) {
            alias = alias?.substring(startIndex = 0, endIndex = ALIAS_MAX_LENGTH)
            alias += "..."
        }
        return alias
    }

    private fun handleError(error: Throwable) {
        // Maintenance errors get their own screen; every other error is shown as the handler's
        // localized message.
        if (networkErrorHandler.isMaintenanceError(error)) {
            view?.showMaintenanceError()
        } else {
            val message = networkErrorHandler.getLocalizedErrorMessage(error)
            view?.showError(message)
        }
    }

    @Suppress("SpellCheckingInspection")
    fun onAccountSelected(account: AccountItem) {
        Timber.d("onAccountSelected: %s", account)

        // The view closes right away without waiting for the switch to finish.
        changeAccountDisposable = dataSyncLoader.onAccountSelected(account, accounts)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe()

        view.close()
    }

    fun onSearch(text: String) {
        // Searches arriving while no view is attached are ignored.
        if (hasView()) {
            renderItems(text)
        }
    }

    private fun renderItems(searchText: String) {
        // Read once into a local, so all three lists come from the same instance.
        val accountsViewData = accountsViewData
        val accountsInfo = accountsViewData.accountsViewData
        val accountsGroups = accountsViewData.groupsViewData
        val accountsNoItems = accountsViewData.accountNoViewData

        when {
            accountsInfo != null -> {
                view.showAccounts(accountsInfo.filter { it.contains(searchText) })
            }
            accountsGroups != null -> {
                // Groups are filtered first and then their items. A non-empty search forces each
                // remaining group open so its matches are visible.
                view.showAccountGroups(
                        accountsGroups.filter { it.contains(searchText) }.map { group ->
                            group.copy(
                                    expanded = if (searchText.isNotEmpty()) true else group.expanded,
                                    items = group.items.filter { it.contains(searchText) }
                            )
                        }
                )
            }
            accountsNoItems != null -> {
                view.showAccountNoItems(accountsNoItems.filter { it.contains(searchText) })
            }
        }
    }
}
