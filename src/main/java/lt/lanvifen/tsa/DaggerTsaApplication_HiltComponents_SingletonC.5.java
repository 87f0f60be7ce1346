package lt.lanvifen.tsa;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.CacheDao;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideUpdateServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ViewScreenPresenterFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideCacheDaoFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideTele2CacheFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvidePhoneContactsScreenPresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideReviewActivityPresenterFactory;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.screens.Screen;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.SolviliaInvocationInitializer;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenInterceptor;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.notifications.PushMessageService;
import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.IdentityApi;
import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataSyncProxyRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslations;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.storage.TokenStorage;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper;
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.go3.main.Go3OffersScreen;
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase;
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper;
import lt.lanvifen.tsa.features.invoices.AccountsScreen;
import lt.lanvifen.tsa.features.invoices.WebViewScreenPresenter;
import lt.lanvifen.tsa.features.more.MoreScreen2;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;
import lt.lanvifen.tsa.features.overview.BucketBalancePresenter;
import lt.lanvifen.tsa.features.overview.BucketModelFactory;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreenPresenter;
import lt.lanvifen.tsa.features.review.ReviewActivityPresenter;
import lt.lanvifen.tsa.features.services.ServicesScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen_MembersInjector;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen_MembersInjector;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2_MembersInjector;
import lt.lanvifen.tsa.widget.WidgetUpdater;
import lt.lanvifen.tsa.widget.v2.WidgetPresenter;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerTsaApplication_HiltComponents_SingletonC {

  /**
   * View-level component. Every dependency it injects is taken from the singleton component, so
   * screens inside one view share whatever those providers return.
   */
  private static final class ViewCImpl extends TsaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    ViewCImpl(
        SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectScreen(Screen screen) {
    }

    /**
     * Sets the spawner before the presenter. Each call builds a new presenter for the given
     * instance and returns that same instance.
     */
    private RepairSearchScreen injectRepairSearchScreen2(RepairSearchScreen instance) {
      RepairSearchScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      RepairSearchScreen_MembersInjector.injectPresenter(instance, repairSearchScreenPresenter());
      return instance;
    }

    @Override
    public void injectMoreScreen2(MoreScreen2 moreScreen2) {
    }

    /**
     * Members are set in this order, the presenter last. The repository comes from
     * repairRepository(), which creates a new RepairRepository on every call, so two screens never
     * share one.
     */
    private SmartmasterScreen injectSmartmasterScreen2(SmartmasterScreen instance) {
      SmartmasterScreen_MembersInjector.injectRepairRepository(instance, singletonCImpl.repairRepository());
      SmartmasterScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      SmartmasterScreen_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      SmartmasterScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      SmartmasterScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      SmartmasterScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      SmartmasterScreen_MembersInjector.injectPresenter(instance, smartmasterScreenPresenter());
      return instance;
    }

    @Override
    public void injectServicesScreen(ServicesScreen servicesScreen) {
    }

    @Override
    public void injectGo3OffersScreen(Go3OffersScreen go3OffersScreen) {
    }

    @Override
    public void injectAccountsScreen(AccountsScreen accountsScreen) {
    }

    /**
     * The presenter comes from the singleton component's statisticsScreenPresenter(), while the
     * watcher and formatter come from its provider fields.
     */
    private StatisticsScreen2 injectStatisticsScreen22(StatisticsScreen2 instance) {
      StatisticsScreen2_MembersInjector.injectBackPressedWatcher(instance, singletonCImpl.backPressedWatcherProvider.get());
      StatisticsScreen2_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      StatisticsScreen2_MembersInjector.injectPresenter(instance, singletonCImpl.statisticsScreenPresenter());
      return instance;
    }
  }

  /**
   * Collects the one per-view input, the View, before a ViewCImpl can be built. The three parent
   * components are fixed when the builder is created.
   */
  private static final class ViewCBuilder implements TsaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null right away, so a missing view fails here rather than later when something is
      // injected.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ViewC build() {
      // Fails if view(...) was never called. Calling build() again creates a new ViewCImpl around
      // the same view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component. Provider fields hold the dependencies that can be shared, and each private
   * method below builds a fresh object on every call.
   */
  private static final class SingletonCImpl extends TsaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference so nested code can reach this component through the same field name as the
     * child components use.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are not final and start as null. They must all be assigned before any
     * factory method below calls get() on them, or that call throws a NullPointerException.
     */
    private Provider<Gson> providesGsonProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorForRemoteProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    private Provider<Tele2Database> provideTele2DatabaseProvider;

    private Provider<NetworkHandler> networkHandlerProvider;

    private Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    /**
     * This is a second logging-interceptor provider. It is told apart from the "ForRemote" one
     * above only by field name, because both have the same type.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    /**
     * This client is separate from provideOkHttpClientProvider. Retrofit instances built on one or
     * the other get different interceptor chains.
     */
    private Provider<OkHttpClient> provideOkHttpClientWithRenewProvider;

    private Provider<Retrofit> provideUIdentityRetrofitAuthorizedProvider;

    private Provider<IdentityApiAuthorized> provideIdentityAuthorizedProvider;

    private Provider<Retrofit> provideAuthorizedBrandTierRetrofitProvider;

    private Provider<BrandTierApi> provideAuthorizedBrandTierApiProvider;

    private Provider<TokenStorage> provideTokenStorageProvider;

    private Provider<Retrofit> provideUIdentityRetrofitProvider;

    private Provider<IdentityApi> provideIdentityApiProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    /**
     * Provider of the proxy API used by the settings, repair, data-sync and push-notification
     * repositories. The field name is used as it stands.
     */
    private Provider<AuthorizedProxyApi> privideBackendProxyApiProvider;

    private Provider<Retrofit> provideAuthorizedProxyRetrofitProvider;

    private Provider<Go3Repository> go3RepositoryProvider;

    private Provider<UsersRepository> usersRepositoryProvider;

    private Provider<WindowOwner> provideWindowOwnerPresenterProvider;

    private Provider<ActivityScreenSpawner> provideActivityScreenSpawnerProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<HelpRepository> helpRepositoryProvider;

    private Provider<Go3OfferFactory> go3OfferFactoryProvider;

    private Provider<LoginViewPresenter> provideLoginViewPresenterProvider;

    private Provider<PlanOffersRepository> planOffersRepositoryProvider;

    private Provider<DataBucketsRepository> dataBucketsRepositoryProvider;

    private Provider<BucketModelFactory> provideBucketsBuckBalanceFactoryProvider;

    private Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

    private Provider<BucketBalancePresenter> provideBucketBalancePresenterProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<ApiTranslations> apiTranslationsProvider;

    private Provider<ApiTranslationsFetcher> translationsFetcherProvider;

    private Provider<DataSyncLoader> dataSyncLoaderProvider;

    private Provider<DataSyncLoadIndicator> provideDataSyncLoadIndicatorProvider;

    private Provider<BackPressedWatcher> backPressedWatcherProvider;

    private Provider<AppThemeResolver> appThemeResolverProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<DataBucketNameFormatter> bucketNameFormatterProvider;

    private Provider<ChatbotDataMapper> chatbotDataMapperProvider;

    private Provider<FetchChatbotDataUseCase> provideFetchChatbotDataUseCaseProvider;

    private Provider<InsuranceMapper> insuranceMapperProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<RemoteNotificationRegistrator> provideRemoteNotificationRegistratorProvider;

    private Provider<PushServicePrefs> providePushServiceTokenPrefsProvider;

    private Provider<SyncObservableController> syncObservableControllerProvider;

    private Provider<PushMessageService> providePushMessageServiceProvider;

    private Provider<ViewHelper> provideViewHelperProvider;

    private Provider<AccountTokenHandler> provideAccountTokenHandlerProvider;

    private Provider<GlobalMessageMapper> globalMessageMapperProvider;

    private Provider<FetchGlobalMessagesUseCase> provideFetchGlobalMessagesUseCaseProvider;

    private Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

    private Provider<GlobalMessagesHandler> provideGlobalMessagesHandlerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // The module is stored before initialize runs, so methods such as updateService() that read
      // applicationContextModule find it set.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Returns a new DAO each call, taken from whatever database the database provider yields.
     */
    private CacheDao cacheDao() {
      return DatabaseModule_ProvideCacheDaoFactory.provideCacheDao(provideTele2DatabaseProvider.get());
    }

    /**
     * A new Tele2Cache on every call. Each repository below gets its own cache object, but all of
     * them read through a DAO from the same database provider. Gson is used to serialize the
     * cached values.
     */
    private Tele2Cache tele2Cache() {
      return DatabaseModule_ProvideTele2CacheFactory.provideTele2Cache(providesGsonProvider.get(), cacheDao());
    }

    private OAuthAuthenticationRepository oAuthAuthenticationRepository() {
      // The argument order must match the OAuthAuthenticationRepository constructor. The identity
      // API here is the unauthorized one, not provideIdentityAuthorizedProvider.
      return new OAuthAuthenticationRepository(provideIdentityApiProvider.get(), networkHandlerProvider.get(), provideAuthorizationServiceProvider.get(), tele2Cache(), provideAppStorageProvider.get());
    }

    private ForbiddenInterceptor forbiddenInterceptor() {
      // Takes the same app storage instance the provider gives everyone else, plus a fresh cache.
      return new ForbiddenInterceptor(provideAppStorageProvider.get(), tele2Cache());
    }

    private SettingsRepository settingsRepository() {
      // Settings come from the backend proxy API, not from the brand-tier API that most
      // repositories below use.
      return new SettingsRepository(privideBackendProxyApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private TranslationsRepository translationsRepository() {
      // Translations are fetched through the authorized brand-tier API and share the sync
      // controller with the other brand-tier repositories.
      return new TranslationsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private UpdateService updateService() {
      // Receives a newly built SettingsRepository and the application Context from the module, not
      // an activity context. The service therefore never holds a reference to an activity.
      return AppModule_ProvideUpdateServiceFactory.provideUpdateService(settingsRepository(), provideSchedulerProvider.get(), networkErrorHandlerProvider.get(), provideAppStorageProvider.get(), provideUserServiceProvider.get(), translationsFetcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DataSyncProxyRepository dataSyncProxyRepository() {
      // Has no cache and no sync controller. It only forwards calls to the proxy API.
      return new DataSyncProxyRepository(privideBackendProxyApiProvider.get());
    }

    private InvoicesRepository invoicesRepository() {
      // The invoice, payment, statistics, credit and FTTP repositories all take the same three
      // arguments: the authorized brand-tier API, a fresh cache and the shared sync controller.
      return new InvoicesRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private PaymentsRepository paymentsRepository() {
      return new PaymentsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private StatisticsRepository statisticsRepository() {
      return new StatisticsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private CreditRepository creditRepository() {
      return new CreditRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private FttpRepository fttpRepository() {
      return new FttpRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private InsuranceRepository insuranceRepository() {
      // Unlike its neighbours, this one also takes the network handler as a fourth argument.
      return new InsuranceRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get(), networkHandlerProvider.get());
    }

    private RepairRepository repairRepository() {
      // Built per call with only the proxy API. The Smartmaster screen gets a fresh one through
      // injectSmartmasterScreen2.
      return new RepairRepository(privideBackendProxyApiProvider.get());
    }

    private RefillRepository refillRepository() {
      // The refill and prepaid-plan repositories also read app storage. Here storage is the third
      // argument, in front of the sync controller.
      return new RefillRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    private PrepaidPlanRepository prepaidPlanRepository() {
      return new PrepaidPlanRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    private PushNotificationRepository pushNotificationRepository() {
      return new PushNotificationRepository(privideBackendProxyApiProvider.get());
    }

    private InternetSecurityRepository internetSecurityRepository() {
      // Here the network handler comes second and the cache third, an order different from the
      // insurance repository's.
      return new InternetSecurityRepository(provideAuthorizedBrandTierApiProvider.get(), networkHandlerProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private SolviliaInvocationInitializer solviliaInvocationInitializer() {
      return new SolviliaInvocationInitializer(provideAppStorageProvider.get());
    }

    private WidgetPresenter widgetPresenter() {
      // Mixes a new CreditRepository with shared providers. Two widget presenters therefore share
      // bucket balances but not the credit repository.
      return new WidgetPresenter(creditRepository(), bucketBalancesRepositoryProvider.get(), provideBucketsBuckBalanceFactoryProvider.get(), provideUserServiceProvider.get(), priceFormatterProvider.get(), provideAccountTokenHandlerProvider.get(), provideAppStorageProvider.get());
    }

    private GlobalMessagesRepository globalMessagesRepository() {
      // Has no sync controller, so its updates are not reported through SyncObservableController.
      return new GlobalMessagesRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache());
    }

    private ReviewActivityPresenter reviewActivityPresenter() {
      // Presenters built through module methods like this one are unscoped, so every request
      // returns a new presenter.
      return PresentersModule_ProvideReviewActivityPresenterFactory.provideReviewActivityPresenter(provideAppStorageProvider.get());
    }

    private WebViewScreenPresenter webViewScreenPresenter() {
      // The web-view and phone-contacts presenters get the same BackPressedWatcher that
      // StatisticsScreen2 receives.
      return AppModule_ViewScreenPresenterFactory.viewScreenPresenter(backPressedWatcherProvider.get());
    }

    private PhoneContactsScreenPresenter phoneContactsScreenPresenter() {
      return PresentersModule_ProvidePhoneContactsScreenPresenterFactory.providePhoneContactsScreenPresenter(backPressedWatcherProvider.get());
    }
  }

}
