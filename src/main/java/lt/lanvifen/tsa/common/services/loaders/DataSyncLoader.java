/*
 * Keeps the active customer, account and phone number in app storage and pre-loads that account's
 * data through the repositories, reporting progress to a load indicator and outcomes to one
 * listener. startSync runs getUserSyncCompletable, which fetches the user, the customers and the
 * OAuth user info together, picks a customer and account and saves them. It then calls
 * fetchAndStore on the translations fetcher, registers push notifications and, when asked, calls
 * syncData. syncData subscribes to overviewUIData and, only after that completes, to
 * otherScreensData; each merges many fetches whose error handlers log failures and substitute
 * empty results or completion. onAccountSelected switches the server-side default account, cancels
 * the running user sync, wipes caches and restarts startSync, and accountChangeInProgress blocks
 * the one-argument startSync in between. All chains are collected in one CompositeDisposable that
 * onDestroy clears.
 */
package lt.lanvifen.tsa.common.services.loaders;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.data_models.InitialSyncData;
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalancesDataHolder;
import lt.lanvifen.tsa.common.data_models.bucket.DataBucketData;
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse;
import lt.lanvifen.tsa.common.data_models.insurance.TPVCAInsuranceResponse;
import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData;
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessagesResponse;
import lt.lanvifen.tsa.common.data_models.payments.PaymentProvider;
import lt.lanvifen.tsa.common.data_models.payments.PaymentsHistory;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffersData;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistoryData;
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefillData;
import lt.lanvifen.tsa.common.data_models.pildyk.RefillData;
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData;
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusData;
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList;
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityInformation;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsHistoryResponse;
import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsResponse;
import lt.lanvifen.tsa.common.data_models.statistics.StatisticsData;
import lt.lanvifen.tsa.common.data_models.user.Account;
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper;
import lt.lanvifen.tsa.common.data_models.user.AccountsData;
import lt.lanvifen.tsa.common.data_models.user.ChangeDefaultAccountRequest;
import lt.lanvifen.tsa.common.data_models.user.Customer;
import lt.lanvifen.tsa.common.data_models.user.Msisdn;
import lt.lanvifen.tsa.common.data_models.user.PrimaryAsset;
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType;
import lt.lanvifen.tsa.common.data_models.user.SlaveNumber;
import lt.lanvifen.tsa.common.log.RemoteLogger;
import lt.lanvifen.tsa.common.log.RemoteLoggerStore;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataSyncProxyRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.ExceptionsLogger;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.account_selection.account.AccountItem;
import lt.lanvifen.tsa.features.smartmaster.RepairHelper;

import org.joda.time.Duration;

import timber.log.Timber;

/**
 * Injected as a singleton, so the listener, the account-change flag and the disposables below are
 * shared by every caller of this loader.
 */
@Singleton
public class DataSyncLoader {

    private final AppStorage appStorage;

    private final Tele2Database tele2Database;

    private final Tele2Cache tele2Cache;

    private final UserService userService;

    private final SchedulerProvider schedulerProvider;

    private final DataSyncProxyRepository dataSyncProxyRepository;

    private final RemoteNotificationRegistrator remoteNotificationRegistrator;

    private final RepairRepository repairRepository;

    private final RefillRepository refillRepository;

    private final PrepaidPlanRepository prepaidPlanRepository;

    private final NetworkErrorHandler networkErrorHandler;

    private final InvoicesRepository invoicesRepository;

    private final PaymentsRepository paymentsRepository;

    private final StatisticsRepository statisticsRepository;

    private final Go3Repository go3Repository;

    private final CreditRepository creditRepository;

    private final DataBucketsRepository dataBucketsRepository;

    private final MarketingMessagesRepository marketingMessagesRepository;

    private final PlanOffersRepository planOffersRepository;

    private final FttpRepository fttpRepository;

    private final BucketBalancesRepository bucketBalancesRepository;

    private final InsuranceRepository insuranceRepository;

    private final UsersRepository usersRepository;

    private final InternetSecurityRepository internetSecurityRepository;

    /**
     * Receives start and stop calls keyed by LoaderType names: SYNC for the whole run and one name
     * per tracked fetch.
     */
    private final DataSyncLoadIndicator loadIndicator;

    private final ApiTranslationsFetcher apiTranslationsFetcher;

    private final ExceptionsLogger exceptionsLogger;

    /**
     * Taken once from the RemoteLoggerStore in the constructor and used for every remote log line
     * afterwards.
     */
    private final RemoteLogger remoteLogger;

    private final AccountUIInfoMapper accountUIInfoMapper;

    private final OAuthAuthenticationRepository oAuthAuthenticationRepository;

    private final AccountTokenHandler accountTokenHandler;

    /**
     * Holds every user-sync and data-sync subscription so onDestroy can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Points only at the latest user-sync chain started by startSync, so onAccountSelected can
     * cancel that chain without touching data syncs already running.
     */
    private Disposable syncDisposable;

    /**
     * Read each time a callback fires rather than captured at subscribe time, so replacing it
     * during a sync redirects the remaining callbacks.
     */
    private DataSyncFinishListener dataSyncFinishListener;

    /**
     * True from subscription of a default-account change until its doFinally; while set, the
     * one-argument startSync returns without doing anything.
     */
    private boolean accountChangeInProgress = false;

    /**
     * Only stores dependencies; no network or storage work starts until startSync or syncData is
     * called.
     */
    @Inject
    public DataSyncLoader(
            AppStorage appStorage,
            Tele2Database tele2Database,
            Tele2Cache tele2Cache,
            UserService userService,
            SchedulerProvider schedulerProvider,
            DataSyncProxyRepository dataSyncProxyRepository,
            InvoicesRepository invoicesRepository,
            PaymentsRepository paymentsRepository,
            StatisticsRepository statisticsRepository,
            Go3Repository go3Repository,
            CreditRepository creditRepository,
            DataBucketsRepository dataBucketsRepository,
            MarketingMessagesRepository marketingMessagesRepository,
            PlanOffersRepository planOffersRepository,
            FttpRepository fttpRepository,
            BucketBalancesRepository bucketBalancesRepository,
            InsuranceRepository insuranceRepository,
            UsersRepository usersRepository,
            RepairRepository repairRepository,
            RefillRepository refillRepository,
            PrepaidPlanRepository prepaidPlanRepository,
            RemoteNotificationRegistrator remoteNotificationRegistrator,
            NetworkErrorHandler networkErrorHandler,
            InternetSecurityRepository internetSecurityRepository,
            DataSyncLoadIndicator loadIndicator,
            ApiTranslationsFetcher apiTranslationsFetcher,
            ExceptionsLogger exceptionsLogger,
            RemoteLoggerStore remoteLoggerStore,
            AccountUIInfoMapper accountUIInfoMapper,
            OAuthAuthenticationRepository oAuthAuthenticationRepository,
            AccountTokenHandler accountTokenHandler
    ) {
        this.appStorage = appStorage;
        this.tele2Database = tele2Database;
        this.tele2Cache = tele2Cache;
        this.userService = userService;
        this.schedulerProvider = schedulerProvider;
        this.dataSyncProxyRepository = dataSyncProxyRepository;
        this.remoteNotificationRegistrator = remoteNotificationRegistrator;
        this.repairRepository = repairRepository;
        this.refillRepository = refillRepository;
        this.prepaidPlanRepository = prepaidPlanRepository;
        this.networkErrorHandler = networkErrorHandler;
        this.invoicesRepository = invoicesRepository;
        this.paymentsRepository = paymentsRepository;
        this.statisticsRepository = statisticsRepository;
        this.go3Repository = go3Repository;
        this.creditRepository = creditRepository;
        this.dataBucketsRepository = dataBucketsRepository;
        this.marketingMessagesRepository = marketingMessagesRepository;
        this.planOffersRepository = planOffersRepository;
        this.fttpRepository = fttpRepository;
        this.bucketBalancesRepository = bucketBalancesRepository;
        this.insuranceRepository = insuranceRepository;
        this.usersRepository = usersRepository;
        this.internetSecurityRepository = internetSecurityRepository;
        this.loadIndicator = loadIndicator;
        this.apiTranslationsFetcher = apiTranslationsFetcher;
        this.exceptionsLogger = exceptionsLogger;
        this.remoteLogger = remoteLoggerStore.getRemoteLogger();
        this.accountUIInfoMapper = accountUIInfoMapper;
        this.oAuthAuthenticationRepository = oAuthAuthenticationRepository;
        this.accountTokenHandler = accountTokenHandler;
    }

    /**
     * Stops the overall SYNC indicator and disposes every tracked chain. clear, unlike dispose,
     * leaves the CompositeDisposable usable, so this loader can start syncing again afterwards.
     */
    public void onDestroy() {
        loadIndicator.indicateSyncStop(LoaderType.SYNC.name());
        compositeDisposable.clear();
    }

    public void setDataSyncListener(DataSyncFinishListener dataSyncFinishListener) {
        this.dataSyncFinishListener = dataSyncFinishListener;
    }

    /**
     * Entry point for a normal sync: skipped entirely during an account change, and never a
     * refresh, so every fetch may answer from cache within its validity window.
     */
    public void startSync(boolean shouldSyncData) {
        if (!accountChangeInProgress) {
            startSync(shouldSyncData, false);
        }
    }

    /**
     * Does not check accountChangeInProgress itself. Runs the user sync and then the translation
     * fetch on the io scheduler, and delivers both outcomes on the ui scheduler.
     */
    public void startSync(boolean shouldSyncData, boolean isRefresh) {
        remoteLogger.log("StartSync", true);

        // Only assembles a cold Completable; the zipped requests start when the chain below is
        // subscribed.
        Completable userSyncCompletable = getUserSyncCompletable();

        // SYNC is raised here, before subscription; syncData raises it again when its own data
        // loading subscribes.
        loadIndicator.indicateSyncStart(LoaderType.SYNC.name());

        // Stored in syncDisposable as well as in the composite so an account switch can cancel
        // exactly this chain; a later call overwrites the reference, leaving earlier chains
        // reachable only through the composite.
        Disposable getUserDisposable = syncDisposable = userSyncCompletable
            .andThen(apiTranslationsFetcher.fetchAndStore())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(() -> {

                // Fires once the active account has been saved and translations stored, before
                // push registration and data loading.
                if (dataSyncFinishListener != null) {
                    dataSyncFinishListener.onUserDataRetrieved();
                }

                // The registrator is created before the newest push token is registered, and both
                // run on the ui scheduler after every successful user sync.
                remoteNotificationRegistrator.create();
                remoteNotificationRegistrator.registerNewestPushToken();

                // With shouldSyncData false no fetch is made and the listener gets
                // dataSyncFinished(false) straight away.
                if (shouldSyncData) {
                    syncData(isRefresh);
                } else {
                    if (dataSyncFinishListener != null) {
                        dataSyncFinishListener.dataSyncFinished(false);
                    }
                }

            }, throwable -> {
                // A failed user sync still loads data when requested, using whatever active
                // account userService reports at this moment. Any onNoUserData from that call
                // arrives before the failure callback below, since syncData checks the account
                // synchronously.
                exceptionsLogger.log(throwable);
                Timber.w(throwable);

                if (shouldSyncData) {
                    syncData(isRefresh);
                }

                // A maintenance error opens the maintenance callback instead of dataSyncFailed, so
                // the listener gets exactly one of the two here.
                if (dataSyncFinishListener != null) {
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    } else {
                        dataSyncFinishListener.dataSyncFailed();
                    }
                }
            });

        // Added after subscribing; a sync still running when onDestroy clears the composite is
        // disposed with it.
        compositeDisposable.add(getUserDisposable);
    }

    /**
     * All three requests must succeed for zip to emit, and any single failure fails the whole
     * Completable. Customers are read from source while the OAuth user info may come from cache.
     * The emitted value is discarded by ignoreElement, so the real output is what the flatMap
     * writes to app storage. When called through startSync, the flatMap body runs before that
     * chain's observeOn, so a listener call made inside it is not moved to the ui scheduler.
     */
    public Completable getUserSyncCompletable() {

        return Single.zip(
                usersRepository.getUserSingle(),
                usersRepository.getCustomersSingle(new CachePolicy.FromSource(true, true)),
                oAuthAuthenticationRepository.retrieveUserInformationSingle(
                        accountTokenHandler.getActiveAccessToken(),
                        new CachePolicy.UseCache()
                ),
                InitialSyncData::new
        ).flatMap(initialImportantSyncData -> {

            // With no customers, the stored active customer, alias, account and phone number are
            // cleared in one batch, and an empty AccountsData is returned so the Completable still
            // completes and startSync takes its success path.
            if (initialImportantSyncData.getCustomers().isEmpty()) {
                appStorage.batchUpdate(() -> {
                    appStorage.setActiveCustomer(null);
                    appStorage.setActiveMsisdnAlias(null);
                    appStorage.setActiveAccountNo(null);
                    appStorage.setActiveMsisdn(null);
                    return Unit.INSTANCE;
                });

                // Only the combination of an IP-address login and an impersonated session is
                // reported as an invalid user; either flag alone just leaves the account cleared.
                if (initialImportantSyncData.getUserAccounts().isLoggedInViaIpAddress()
                        && initialImportantSyncData.getUserAccounts().isImpersonated()) {

                    if (dataSyncFinishListener != null) {
                        dataSyncFinishListener.onInvalidUser();
                    }
                }

                return Single.just(AccountsData.asEmpty());
            }

            // The list is known to be non-empty here, so findDefaultCustomer always has a first
            // element to fall back to.
            Customer customer = findDefaultCustomer(initialImportantSyncData.getCustomers());
            // Customers with an id get their accounts, profile and slave numbers looked up;
            // customers without one fall back to the single account named by their primary asset.
            if (customer.getCustomerId() != null) {
                // Three requests run one after another: the customer's accounts, then the customer
                // info, whose SSN is used to fetch the slave-number list. The doOnSuccess below
                // reads the accounts and the slave list together to choose and save the active
                // account.
                return usersRepository
                        .getCustomerAccountsData(customer.getCustomerId(), true)
                        .flatMap(accountsDataResponse -> usersRepository.getCustomerInfoSingle(customer.getCustomerId(), new CachePolicy.UseCache())
                                .flatMap(customerInfo -> usersRepository
                                        .getSlaveNumbersSingle(customerInfo.getSsn(), new CachePolicy.UseCache())
                                ).doOnSuccess(slaveNumbersList -> {
                                    // When the customer names a primary asset, that account and
                                    // number are saved even if they are not found in the fetched
                                    // accounts; they then keep type UNKNOWN, a null alias and a
                                    // null parent number.
                                    PrimaryAsset primaryAsset = customer.getPrimaryAsset();

                                    SelectionAccountType selectionAccountType = SelectionAccountType.UNKNOWN;
                                    if (primaryAsset != null) {
                                        String primaryMsisdn = primaryAsset.getMsisdn();
                                        String accountNo = primaryAsset.getAccountNo();
                                        String alias = null;
                                        SlaveNumber slaveNumber = null;

                                        Msisdn msisdn = accountsDataResponse.findMsisdn(primaryMsisdn, accountNo);
                                        if (msisdn != null) {
                                            selectionAccountType = accountUIInfoMapper.mapSelectionAccountType(msisdn, slaveNumbersList);
                                            alias = msisdn.getAlias();
                                            slaveNumber = accountUIInfoMapper.findSlave(msisdn, slaveNumbersList);
                                        }

                                        // A null slave clears any parent number left from an
                                        // earlier account, so the stored parent matches the
                                        // account saved next.
                                        saveParentNumber(slaveNumber);
                                        saveAccount(accountNo, primaryMsisdn, alias, selectionAccountType.getType(), customer);
                                    } else {
                                        // Without a primary asset, the first number of the first
                                        // account is used. If the account list or that first
                                        // account's number list is empty, nothing is saved and the
                                        // previously stored active account stays as it was; later
                                        // accounts are not searched.
                                        if (accountsDataResponse.getAccountList().isEmpty()) return;

                                        Account firstAccount = accountsDataResponse.getAccountList().get(0);
                                        if (firstAccount.getMsisdns().isEmpty()) return;
                                        Msisdn firstMsisdn = firstAccount.getMsisdns().get(0);

                                        SelectionAccountType type = accountUIInfoMapper.mapSelectionAccountType(firstMsisdn, slaveNumbersList);
                                        SlaveNumber slaveNumber = accountUIInfoMapper.findSlave(firstMsisdn, slaveNumbersList);

                                        saveParentNumber(slaveNumber);
                                        // This branch stores the value from getPhoneNumberNoCode,
                                        // whereas the primary-asset branch stores the primary
                                        // asset's own msisdn string.
                                        saveAccount(firstAccount.getAccountNo(), firstMsisdn.getPhoneNumberNoCode(), firstMsisdn.getAlias(), type.getType(), customer);
                                    }
                                })
                        );
            } else {
                // Without a customer id only the primary asset's account is fetched. No slave
                // numbers are loaded, so the account type is mapped with a null slave list and the
                // parent number is cleared.
                PrimaryAsset primaryAsset = customer.getPrimaryAsset();

                if (primaryAsset != null) {
                    return usersRepository
                            .getAccountsData(primaryAsset.getAccountNo(), true)
                            .flatMap(accountsData -> {
                                Msisdn primaryMsisdn = accountsData.findMsisdn(primaryAsset.getMsisdn(), primaryAsset.getAccountNo());
                                String alias = primaryMsisdn != null ? primaryMsisdn.getAlias() : null;
                                // Example: if the primary asset's number is not found in the
                                // fetched account data, alias is null and the stored type string
                                // is that of UNKNOWN.
                                String accountType = primaryMsisdn != null ? accountUIInfoMapper.mapSelectionAccountType(primaryMsisdn, null).getType() : SelectionAccountType.UNKNOWN.getType();

                                saveParentNumber(null);
                                saveAccount(primaryAsset.getAccountNo(), primaryAsset.getMsisdn(), alias, accountType, customer);

                                return Single.just(accountsData);
                            });
                } else {
                    // Thrown inside the flatMap function, so RxJava turns it into an onError of
                    // the returned Completable and startSync handles it in its error path rather
                    // than it reaching the caller as an exception.
                    throw new IllegalStateException("Primary asset is null for: " + customer.getName());
                }
            }

        }).ignoreElement();
    }

    /**
     * Both accountNo and textPhoneNumber must be non-null since equals is called on them; stored
     * values may be null, which counts as a change. Example: stored account A1 with number 600,
     * new account A1 with number 601: the numbers differ, so the memory cache and all database
     * tables are wiped before the new values are written, and cached data of the previous number
     * is not reused.
     */
    private void saveAccount(String accountNo,
                             String textPhoneNumber,
                             String alias,
                             String accountType,
                             Customer customer) {
        if (!accountNo.equals(appStorage.getActiveAccountNo()) || !textPhoneNumber.equals(appStorage.getActiveMsisdn())) {
            Timber.i("Account changed to: %s %s, clearing cache...", accountNo, textPhoneNumber);

            // Clear cache
            tele2Cache.clearMemory();
            tele2Database.clearAllTables();
        }

        // The five values are written together in one batchUpdate call after any clearing, so
        // type, alias, account, number and customer are stored as one selection.
        appStorage.batchUpdate(() -> {
            appStorage.setSelectionAccountType(accountType);
            appStorage.setActiveMsisdnAlias(alias);
            appStorage.setActiveAccountNo(accountNo);
            appStorage.setActiveMsisdn(textPhoneNumber);
            appStorage.setActiveCustomer(customer);

            return Unit.INSTANCE;
        });
    }

    /**
     * A null slave stores a null parent number, erasing one saved for an earlier account.
     */
    private void saveParentNumber(SlaveNumber slaveNumber) {
        if (slaveNumber != null) {
            String parentNumber = slaveNumber.getParent();
            appStorage.setParentNumber(parentNumber);
        } else {
            appStorage.setParentNumber(null);
        }
    }

    /**
     * Returns the first customer marked default, else the first in the list; callers must pass a
     * non-empty list, as an empty one makes get(0) throw.
     */
    private Customer findDefaultCustomer(List<Customer> customers) {
        for (Customer customer : customers) {
            if (customer.isDefault()) {
                return customer;
            }
        }
        return customers.get(0);
    }

    /**
     * Public, so it is also called directly, including from both startSync paths. A missing active
     * number or account number stops the SYNC indicator, reports onNoUserData and returns without
     * fetching. Otherwise both halves are assembled right away, so the userService checks inside
     * each fetch method see the state at this call, while the second half is only subscribed after
     * the first completes.
     */
    public void syncData(boolean isRefresh) {
        remoteLogger.log("SyncData - data sync", true);

        String activeMsisdn = userService.getActiveMsisdn();
        String activeAccountNo = userService.getActiveAccountNo();
        Timber.d("Loading data for: %s %s", activeAccountNo, activeMsisdn);

        if (activeMsisdn == null || activeAccountNo == null) {
            remoteLogger.log("syncData failed because activeMsisdn or accountNo was null", true);
            loadIndicator.indicateSyncStop(LoaderType.SYNC.name());
            if (dataSyncFinishListener != null) {
                dataSyncFinishListener.onNoUserData();
            }
            return;
        }

        // andThen subscribes otherScreensData only after every overview fetch has finished, so
        // overview data arrives first.
        Disposable dataSyncDisposable = overviewUIData(activeMsisdn, activeAccountNo, isRefresh)
                .andThen(otherScreensData(activeMsisdn, activeAccountNo, isRefresh))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> loadIndicator.indicateSyncStart(LoaderType.SYNC.name()))
                .subscribe(() -> {
                    // Because the fetches replace their own errors with fallbacks, this success
                    // path is also reached when individual requests failed.
                    loadIndicator.indicateSyncStop(LoaderType.SYNC.name());

                    if (dataSyncFinishListener != null) {
                        dataSyncFinishListener.dataSyncFinished(isRefresh);
                    }
                    remoteLogger.log("Sync success", true);

                }, throwable -> {
                    // Reached only by errors that escape the per-fetch fallbacks. It stops SYNC
                    // and raises only the maintenance callback, so for other errors the listener
                    // gets neither dataSyncFinished nor dataSyncFailed.
                    remoteLogger.log("Sync error: " + throwable.getMessage(), true);
                    exceptionsLogger.log(throwable);
                    loadIndicator.indicateSyncStop(LoaderType.SYNC.name());
                    if (dataSyncFinishListener != null && networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                });

        compositeDisposable.add(dataSyncDisposable);
    }

    /**
     * The two flags repeat the conditions inside retrievePricePlanOffers and
     * retrieveBucketBalances, so a loader is marked started only when the matching fetch exists to
     * mark it finished in its doFinally. Credit and marketing indicators start unconditionally
     * because syncData only gets here with a non-null account and number, which those fetches
     * require. Repairs raise no indicator.
     */
    private Completable overviewUIData(String activeMsisdn, String accountNo, boolean isRefresh) {
        boolean loadsPlanOffers = userService.isAllowedToOrderPlan() && !userService.hasFiberInternet();
        boolean loadsBucketBalances = !userService.hasFiberInternet();
        List<Completable> observables = new ArrayList<>();
        observables.add(retrievePricePlanOffers(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveCreditLimitData(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveBucketBalances(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveRepairs());
        observables.add(fetchMarketingMessages(accountNo, activeMsisdn, isRefresh));

        // The fetches are already built above, but doOnSubscribe raises their indicators before
        // merge subscribes to any of them, so each start precedes its stop. merge subscribes to
        // all five together and completes when the last one does.
        return Completable.merge(observables).doOnSubscribe(disposable -> {
            if (loadsPlanOffers) {
                notifyLoadingStart(LoaderType.PRICE_PLAN_OFFERS.name(), isRefresh);
            }
            notifyLoadingStart(LoaderType.CREDIT_DATA.name(), isRefresh);
            if (loadsBucketBalances) {
                notifyLoadingStart(LoaderType.BUCKET_BALANCES.name(), isRefresh);
            }
            notifyLoadingStart(LoaderType.MARKETING_MESSAGES.name(), isRefresh);
        });
    }

    /**
     * Fifteen fetches for the remaining screens, subscribed together by merge;
     * retrievePricePlanStatuses is the only one here that raises its own indicator.
     */
    private Completable otherScreensData(String activeMsisdn, String accountNo, boolean isRefresh) {
        List<Completable> observables = new ArrayList<>();
        observables.add(retrieveOutstandingPaymentAmount(accountNo, isRefresh));
        observables.add(retrievePricePlanStatuses(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveBankList(isRefresh));
        observables.add(retrieveInvoices(accountNo, activeMsisdn, isRefresh));
        observables.add(retrievePayments(accountNo, isRefresh));
        observables.add(fetchDataBuckets(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveRefillHistory(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveRecurringRefills(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveStatistics(accountNo, activeMsisdn, isRefresh));
        observables.add(retrievePrepaidPlanOffers(isRefresh));
        observables.add(retrievePrepaidPlanOrderHistory(accountNo, activeMsisdn, isRefresh));
        observables.add(retrievePrepaidActiveOrders(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveGo3Offers(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveInsurances(accountNo, activeMsisdn, isRefresh));
        observables.add(retrieveInternetSecurityData(accountNo, activeMsisdn, isRefresh));

        return Completable.merge(observables);
    }

    /**
     * Fiber-internet users get an immediate completion, mirroring loadsBucketBalances in
     * overviewUIData. Balances are cached for one minute unless refreshing.
     */
    private Completable retrieveBucketBalances(String accountNo, String activeMsisdn, boolean isRefresh) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(1), isRefresh);
        // doFinally sits upstream of the error fallback, so BUCKET_BALANCES stops on success, on
        // error and on disposal.
        return bucketBalancesRepository.getBucketBalancesSingle(accountNo, activeMsisdn, cachePolicy)
                .doFinally(() -> notifyLoadingEnd(LoaderType.BUCKET_BALANCES.name(), isRefresh))
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveBucketBalances - error: " + throwable.getMessage(), true);
                    exceptionsLogger.log(throwable);
                    // Several fetches can fail in the same sync, so the listener may receive
                    // onMaintenanceOpened more than once per run.
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(BucketBalancesDataHolder.asEmpty())
                .ignoreElement();
    }

    /**
     * Statuses are kept for an hour. Fiber accounts ask the FTTP repository with the same account
     * and single-number list, others the plan-offers repository. It starts and stops its own
     * PRICE_PLAN_STATUSES indicator, unlike the other fetches in this half.
     */
    private Completable retrievePricePlanStatuses(String accountNo, String activeMsisdn, boolean forced) {
        final CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);
        List<String> msisdnList = Collections.singletonList(activeMsisdn);

        Single<PricePlanStatusList> statusListSingle = userService.hasFiberInternet()
                ? fttpRepository.fetchFTTPPlan(accountNo, msisdnList, cachePolicy)
                : planOffersRepository.getPricePlanStatusesSingle(accountNo, msisdnList, cachePolicy);

        return statusListSingle
                .doOnSubscribe(disposable -> notifyLoadingStart(LoaderType.PRICE_PLAN_STATUSES.name(), forced))
                .doOnSuccess(pricePlanStatusList -> {
                    // Only the first status decides the pending-order flag: a first status of
                    // Pending stores true, any other stores false. An empty list leaves the stored
                    // flag unchanged, and so does a failure, since the fallback list is emitted
                    // after this step.
                    if (!pricePlanStatusList.getList().isEmpty()) {
                        PricePlanStatusData pricePlanStatusData = pricePlanStatusList.getList().get(0);
                        appStorage.setHasPendingOrder(pricePlanStatusData.getStatus() == PricePlanStatusData.PricePlanStatus.Pending);
                    }
                })
                .doFinally(() -> notifyLoadingEnd(LoaderType.PRICE_PLAN_STATUSES.name(), forced))
                .doOnError(throwable -> {
                    remoteLogger.log("retrievePricePlanStatuses - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(new PricePlanStatusList(new ArrayList<>()))
                .ignoreElement();
    }

    /**
     * Fetched only for users allowed to order a plan and without fiber internet, the same test as
     * loadsPlanOffers. Unlike the others, this chain switches to io and back to the ui scheduler
     * itself, so its error handling and fallback run on the ui scheduler. PRICE_PLAN_OFFERS stops
     * in doFinally on any outcome.
     */
    private Completable retrievePricePlanOffers(String accountNo, String activeMsisdn, boolean forced) {
        if (userService.isAllowedToOrderPlan() && !userService.hasFiberInternet()) {
            final CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);

            return planOffersRepository.getPlanOffersSingle(accountNo, activeMsisdn, cachePolicy)
                    .doFinally(() -> notifyLoadingEnd(LoaderType.PRICE_PLAN_OFFERS.name(), forced))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnError(throwable -> {
                        remoteLogger.log("retrievePricePlanOffers - error: " + throwable.getMessage(), true);

                        exceptionsLogger.log(throwable);
                        if (networkErrorHandler.isMaintenanceError(throwable)) {
                            dataSyncFinishListener.onMaintenanceOpened();
                        }
                    })
                    .onErrorReturnItem(PricePlanData.asEmpty())
                    .ignoreElement();
        }
        return Completable.complete();
    }

    /**
     * Skipped for fiber internet; statistics are cached for twelve hours and raise no indicator.
     */
    private Completable retrieveStatistics(String accountNo, String activeMsisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        final CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(12), forced);

        return statisticsRepository
                .getStatistics(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveStatistics - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(StatisticsData.asEmpty())
                .ignoreElement();
    }

    /**
     * Not tied to an account: the offers request takes only the cache policy, kept for an hour,
     * and is skipped for fiber internet.
     */
    private Completable retrievePrepaidPlanOffers(boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);

        return prepaidPlanRepository.getPrepaidPlanOffers(cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrievePrepaidPlanOffers - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(PrepaidPlanOffersData.asEmpty())
                .ignoreElement();
    }

    /**
     * Requested for every user, fiber included, and cached for five minutes.
     */
    private Completable retrieveGo3Offers(String accountNo, String msisdn, boolean forced) {
        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(5), forced);
        return go3Repository.getGo3OffersSingle(accountNo, msisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveGo3Offers - error: " + throwable.getMessage(), true);
                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(Go3OfferResponse.asEmpty())
                .ignoreElement();
    }

    /**
     * Cached for an hour for every user. Failures are only written to Timber and the remote log;
     * they are not passed to exceptionsLogger and never trigger the maintenance callback.
     */
    private Completable retrieveInsurances(String accountNo, String msisdn, boolean forced) {
        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);
        return insuranceRepository.getTPVCAInsurance(accountNo, msisdn, cachePolicy)
                .doOnError(throwable -> {
                    Timber.w(throwable);
                    remoteLogger.log("retrieveInsurances - error: " + throwable.getMessage(), true);
                })
                .onErrorReturnItem(TPVCAInsuranceResponse.asEmpty())
                .ignoreElement();
    }

    /**
     * Same light error handling as retrieveInsurances, with a ten-minute cache and a fallback
     * built by asEmpty(false).
     */
    private Completable retrieveInternetSecurityData(String accountNo, String activeMsisdn, boolean forced) {
        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(10), forced);
        return internetSecurityRepository.getInternetSecurityInformationSingle(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    Timber.w(throwable);
                    remoteLogger.log("retrieveInternetSecurityData - error: " + throwable.getMessage(), true);
                })
                .onErrorReturnItem(InternetSecurityInformation.asEmpty(false))
                .ignoreElement();
    }

    /**
     * Skipped for fiber internet; order history is cached for ten minutes.
     */
    private Completable retrievePrepaidPlanOrderHistory(String accountNo, String msisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(10), forced);

        return prepaidPlanRepository.getPrepaidPlanHistory(accountNo, msisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrievePrepaidPlanOrderHistory - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(PrepaidPlanOrderHistoryData.asEmpty())
                .ignoreElement();
    }

    /**
     * Skipped for fiber internet; active prepaid orders are cached for fifteen minutes, longer
     * than the order history.
     */
    private Completable retrievePrepaidActiveOrders(String accountNo, String msisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(15), forced);

        return prepaidPlanRepository.getPrepaidPlanActiveOffers(accountNo, msisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrievePrepaidActiveOrders - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(PrepaidPlanActiveOffersResponse.asEmpty())
                .ignoreElement();
    }

    /**
     * Skipped for fiber internet; refill history is cached for ten minutes.
     */
    private Completable retrieveRefillHistory(String accountNo, String activeMsisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(10), forced);

        return refillRepository.getRefillHistory(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveRefillHistory - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(RefillData.asEmpty())
                .ignoreElement();
    }

    /**
     * Skipped for fiber internet; recurring refills are cached for fifteen minutes.
     */
    private Completable retrieveRecurringRefills(String accountNo, String activeMsisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(15), forced);

        return refillRepository.getRecurringRefills(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveRecurringRefills - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(RecurringRefillData.asEmpty())
                .ignoreElement();
    }

    /**
     * The bank list takes no account arguments, is loaded for every user and is kept for twelve
     * hours.
     */
    private Completable retrieveBankList(boolean forced) {
        final Duration validTime = Duration.standardHours(12);
        CachePolicy cachePolicy = createCachePolicy(validTime, forced);

        return paymentsRepository.getPaymentProviders(cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveBankList - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(PaymentProvider.asEmpty())
                .ignoreElement();
    }

    /**
     * Loaded only when userService reports an admin token; other tokens complete at once. Invoices
     * are cached for six hours.
     */
    private Completable retrieveInvoices(String accountNo, String activeMsisdn, boolean forced) {
        if (!userService.isAdminToken()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(6), forced);

        return invoicesRepository.getInvoices(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveInvoices - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(InvoicesData.asEmpty())
                .ignoreElement();
    }

    /**
     * Admin token only, with a one-hour cache. It drops the value first and then completes on
     * error, which has the same effect as the fallback items used elsewhere.
     */
    private Completable retrieveOutstandingPaymentAmount(String accountNo, boolean forced) {
        if (!userService.isAdminToken()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);

        return invoicesRepository
                .getOutstandingPaymentAmount(accountNo, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveOutstandingPaymentAmount - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .ignoreElement()
                .onErrorComplete();
    }

    /**
     * Admin token only, with a one-hour cache; failures fall back to an empty payment history.
     */
    private Completable retrievePayments(String accountNo, boolean forced) {
        if (!userService.isAdminToken()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);

        return paymentsRepository
                .getPayments(accountNo, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("retrievePayments - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(PaymentsHistory.asEmpty())
                .ignoreElement();
    }

    /**
     * Credit limit, warm billing and recurring billing are fetched in that order under one
     * ten-minute policy; chained with andThen, the first failure skips the rest. doFinally sits
     * after onErrorComplete, so CREDIT_DATA stops on success, failure or disposal. A null account
     * number completes at once; syncData never passes null here.
     */
    private Completable retrieveCreditLimitData(String accountNo, String activeMsisdn, boolean forced) {
        if (accountNo != null) {
            CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(10), forced);

            return creditRepository.getCreditLimitSingle(accountNo, activeMsisdn, cachePolicy)
                    .ignoreElement()
                    .andThen(creditRepository.getWarmBilling(accountNo, activeMsisdn, cachePolicy))
                    .ignoreElement()
                    .andThen(creditRepository.getRecurringBilling(accountNo, activeMsisdn, cachePolicy))
                    .ignoreElement()
                    .doOnError(throwable -> {
                        remoteLogger.log("retrieveCreditLimitData - error: " + throwable.getMessage(), true);

                        exceptionsLogger.log(throwable);
                        if (networkErrorHandler.isMaintenanceError(throwable)) {
                            dataSyncFinishListener.onMaintenanceOpened();
                        }
                    })
                    .onErrorComplete()
                    .doFinally(() -> notifyLoadingEnd(LoaderType.CREDIT_DATA.name(), forced));
        }
        return Completable.complete();
    }

    /**
     * Repairs ignore isRefresh and carry no cache policy here. A failed list falls back to an
     * empty response, which the history step turns into an immediate completion.
     */
    private Completable retrieveRepairs() {
        return dataSyncProxyRepository
                .getClientRepairs()
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveRepairs - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(RepairsResponse.asEmpty())
                .flatMapCompletable(repairsResponse -> retrieveRepairsHistory(repairsResponse.getRepairs()));
    }

    /**
     * concat fetches histories one at a time in list order, so each merge into the stored repairs
     * reads the result of the previous one. A null or empty list completes immediately.
     */
    private Completable retrieveRepairsHistory(List<Repair> repairs) {
        List<Completable> observables = new ArrayList<>();
        if (repairs == null || repairs.isEmpty()) {
            return Completable.complete();
        }
        for (Repair item : repairs) {
            observables.add(retrieveHistoryForEachRepair(item.getNumber()));
        }
        return Completable.concat(observables);
    }

    /**
     * doOnError logs and checks for maintenance, then onErrorResumeNext logs the exception and
     * substitutes an empty history, so one failed repair does not stop the others in the concat.
     */
    private Completable retrieveHistoryForEachRepair(String repairNo) {
        return repairRepository
                .getRepairHistory(repairNo)
                .doOnError(throwable -> {
                    remoteLogger.log("retrieveRepairsHistory - error: " + throwable.getMessage(), true);

                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorResumeNext(throwable -> {
                    exceptionsLogger.log(throwable);
                    return Single.just(new RepairsHistoryResponse(new ArrayList<>()));
                })
                .doOnSuccess(repairsHistoryResponse -> {
                    // Only non-empty histories are written: RepairHelper merges them into the
                    // repairs already stored, and the result replaces the stored list.
                    if (repairsHistoryResponse.getRepairs() != null && repairsHistoryResponse.getRepairs().size() > 0) {
                        appStorage.setRepairs(RepairHelper.INSTANCE.mergeRepairs(appStorage.getRepairs(), repairsHistoryResponse.getRepairs()));
                    }
                })
                .ignoreElement();
    }

    /**
     * Skipped for fiber internet. All data buckets are fetched first with an empty fallback, so
     * the active-bucket request still runs; the second doOnError therefore sees only active-bucket
     * failures, after which onErrorComplete ends the chain normally. Both requests share a
     * one-hour policy.
     */
    private Completable fetchDataBuckets(String accountNo, String activeMsisdn, boolean forced) {
        if (userService.hasFiberInternet()) {
            return Completable.complete();
        }

        CachePolicy cachePolicy = createCachePolicy(Duration.standardHours(1), forced);

        return dataBucketsRepository.getDataBucketsSingle(accountNo, activeMsisdn, cachePolicy)
                .doOnError(throwable -> {
                    remoteLogger.log("fetchDataBuckets - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .onErrorReturnItem(DataBucketData.asEmpty())
                .flatMap(tempData -> dataBucketsRepository.getActiveDataBucketsSingle(accountNo, activeMsisdn, cachePolicy))
                .doOnError(throwable -> {
                    remoteLogger.log("getActiveDataBucketsSingle - error: " + throwable.getMessage(), true);

                    exceptionsLogger.log(throwable);
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        dataSyncFinishListener.onMaintenanceOpened();
                    }
                })
                .ignoreElement()
                .onErrorComplete();
    }

    /**
     * Needs both the account number and the phone number, otherwise it completes after a debug
     * log. MARKETING_MESSAGES stops in doFinally on any outcome, and failures fall back to an
     * empty response.
     */
    private Completable fetchMarketingMessages(String accountNo, String activeMsisdn, boolean forced) {
        if (accountNo != null && activeMsisdn != null) {
            CachePolicy cachePolicy = createCachePolicy(Duration.standardMinutes(10), forced);

            return marketingMessagesRepository.getMarketingMessages(accountNo, activeMsisdn, cachePolicy)
                    .doFinally(() -> notifyLoadingEnd(LoaderType.MARKETING_MESSAGES.name(), forced))
                    .doOnError(throwable -> {
                        remoteLogger.log("fetchMarketingMessages - error: " + throwable.getMessage(), true);

                        exceptionsLogger.log(throwable);
                        if (networkErrorHandler.isMaintenanceError(throwable)) {
                            dataSyncFinishListener.onMaintenanceOpened();
                        }
                    })
                    .onErrorReturn(throwable -> MarketingMessagesResponse.asEmpty())
                    .ignoreElement();
        } else {
            Timber.d("fetchMarketingMessages was not made because it is called to early from AppLifecycleObserver, no user info is yet set (login screen)");
            return Completable.complete();
        }
    }

    /**
     * The returned Completable does nothing until subscribed. Subscription sets
     * accountChangeInProgress; on success the running user sync is cancelled, caches are wiped and
     * the selection is saved. doFinally, which runs on success, error and disposal, clears the
     * flag before calling startSync(true) so that call's guard lets it through; the restart
     * therefore also happens when the change failed or was cancelled. Errors go only to Timber and
     * are swallowed, so subscribers never get onError.
     */
    public Completable onAccountSelected(AccountItem selectedAccount, AccountsData accountsData) {
        remoteLogger.log("onAccountSelected");
        ChangeDefaultAccountRequest changeDefaultAccountRequest = ChangeDefaultAccountRequest.toChangeDefaultAccountRequest(selectedAccount);
        return usersRepository.changeDefaultAccount(changeDefaultAccountRequest)
                .doOnSubscribe(disposable -> accountChangeInProgress = true)
                .doOnComplete(() -> {
                    // Clear cache
                    if (syncDisposable != null && !syncDisposable.isDisposed())
                        syncDisposable.dispose();
                    // Unlike in saveAccount, the wipe here is unconditional, even when the
                    // selected account equals the stored one.
                    tele2Cache.clearMemory();
                    tele2Database.clearAllTables();

                    saveSelectedAccount(selectedAccount, accountsData);
                })
                .doFinally(() -> {
                    accountChangeInProgress = false;
                    startSync(true);
                })
                .doOnError(Timber::w)
                .onErrorComplete();
    }

    /**
     * Drops the account cache, stores the given accounts list and writes the new selection in one
     * batch. The pending-order flag resets to false until retrievePricePlanStatuses sets it again;
     * selection type and parent number are not written here.
     */
    private void saveSelectedAccount(AccountItem selectedAccount, AccountsData accountsData) {
        remoteLogger.log("saveSelectedAccount: " + selectedAccount.getAccountNo());

        appStorage.removeAccountCache();
        appStorage.setAccounts(accountsData);
        appStorage.batchUpdate(() -> {
            appStorage.setActiveMsisdnAlias(selectedAccount.getName());
            appStorage.setActiveAccountNo(selectedAccount.getAccountNo());
            appStorage.setActiveMsisdn(selectedAccount.getPhoneNumber());
            appStorage.setActiveCustomer(selectedAccount.getCustomer());
            appStorage.setHasPendingOrder(false);
            return Unit.INSTANCE;
        });
    }

    /**
     * During a refresh only the overall SYNC indicator moves; per-loader indicators are left
     * alone.
     */
    private void notifyLoadingStart(String loaderType, boolean isRefresh) {
        if (!isRefresh) {
            loadIndicator.indicateSyncStart(loaderType);
        }
    }

    /**
     * Mirrors notifyLoadingStart: both skip on refresh, so each start raised in a normal sync gets
     * its matching stop.
     */
    private void notifyLoadingEnd(String loaderType, boolean isRefresh) {
        if (!isRefresh) {
            loadIndicator.indicateSyncStop(loaderType);
        }
    }

    /**
     * A refresh reads from source; otherwise the cache is used within the given validity. Example:
     * retrieveGo3Offers outside a refresh gets UseCache with five minutes, and with isRefresh true
     * it gets FromSource.
     */
    private CachePolicy createCachePolicy(Duration duration, boolean isRefresh) {
        return isRefresh ? new CachePolicy.FromSource() : new CachePolicy.UseCache(duration, true, false);
    }

    /**
     * The outer subscribe handlers fire these on the ui scheduler, while onInvalidUser and
     * onMaintenanceOpened may also be called from inside the fetch chains.
     */
    public interface DataSyncFinishListener {
        /**
         * isRefresh is false when startSync skipped data loading, otherwise it is syncData's own
         * flag.
         */
        void dataSyncFinished(boolean isRefresh);

        /**
         * Called after the user sync and translation fetch succeeded, before push registration.
         */
        void onUserDataRetrieved();

        /**
         * Can fire several times in one sync, once per failing fetch with a maintenance error, in
         * addition to the outer handlers.
         */
        void onMaintenanceOpened();

        /**
         * Raised only by startSync, when the user sync or translation fetch failed with a
         * non-maintenance error.
         */
        void dataSyncFailed();

        /**
         * Raised by syncData when the active number or account number is null.
         */
        void onNoUserData();

        /**
         * Raised during the user sync when there are no customers and the session is both an
         * IP-address login and impersonated.
         */
        void onInvalidUser();
    }
}
