package lt.lanvifen.tsa;

import android.content.Context;

import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideStatisticsScreenPresenterFactory;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;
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
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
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
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase;
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;
import lt.lanvifen.tsa.features.overview.BucketBalancePresenter;
import lt.lanvifen.tsa.features.overview.BucketModelFactory;
import lt.lanvifen.tsa.features.statistics.StatisticsScreenPresenter;
import lt.lanvifen.tsa.widget.WidgetUpdater;
import lt.lanvifen.tsa.widget.v2.BaseWidgetProvider;
import lt.lanvifen.tsa.widget.v2.BaseWidgetProvider_MembersInjector;
import lt.lanvifen.tsa.widget.v2.Credit2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.Data4x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.DataES2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.DataTotal2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.Full5x2WidgetProvider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger singleton component for the TSA app: wires up the singleton providers, the component
 * builders, and the member injection for the application and the home screen widgets.
 */
public final class DaggerTsaApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends TsaApplication_HiltComponents.SingletonC {

    /**
     * This component passes itself to every SwitchingProvider and child builder. Through this
     * reference they read the provider fields, so child components share these cached singletons
     * and never build their own copies.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Several fields share a type: two OkHttpClient, two HttpLoggingInterceptor and four Retrofit
     * providers. They are separate bindings, told apart only by their ids, so pick the field, not
     * the type, when wiring a dependency.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorForRemoteProvider;

    private Provider<Retrofit> provideUIdentityRetrofitProvider;

    private Provider<IdentityApi> provideIdentityApiProvider;

    private Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    private Provider<NetworkHandler> networkHandlerProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<Tele2Database> provideTele2DatabaseProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    private Provider<TokenStorage> provideTokenStorageProvider;

    private Provider<AccountTokenHandler> provideAccountTokenHandlerProvider;

    private Provider<AppThemeResolver> appThemeResolverProvider;

    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientWithRenewProvider;

    private Provider<Retrofit> provideAuthorizedProxyRetrofitProvider;

    private Provider<AuthorizedProxyApi> privideBackendProxyApiProvider;

    private Provider<SyncObservableController> syncObservableControllerProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<Retrofit> provideAuthorizedBrandTierRetrofitProvider;

    private Provider<BrandTierApi> provideAuthorizedBrandTierApiProvider;

    private Provider<ApiTranslations> apiTranslationsProvider;

    private Provider<ApiTranslationsFetcher> translationsFetcherProvider;

    private Provider<Go3Repository> go3RepositoryProvider;

    private Provider<DataBucketsRepository> dataBucketsRepositoryProvider;

    private Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

    private Provider<PlanOffersRepository> planOffersRepositoryProvider;

    private Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

    private Provider<UsersRepository> usersRepositoryProvider;

    private Provider<PushServicePrefs> providePushServiceTokenPrefsProvider;

    private Provider<RemoteNotificationRegistrator> provideRemoteNotificationRegistratorProvider;

    private Provider<DataSyncLoadIndicator> provideDataSyncLoadIndicatorProvider;

    private Provider<DataSyncLoader> dataSyncLoaderProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<BucketModelFactory> provideBucketsBuckBalanceFactoryProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<WindowOwner> provideWindowOwnerPresenterProvider;

    private Provider<ActivityScreenSpawner> provideActivityScreenSpawnerProvider;

    /**
     * Like every field here, this is cached once per component, so all callers receive the same
     * Context object.
     */
    private Provider<Context> provideActivityContextProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<GlobalMessageMapper> globalMessageMapperProvider;

    private Provider<FetchGlobalMessagesUseCase> provideFetchGlobalMessagesUseCaseProvider;

    private Provider<GlobalMessagesHandler> provideGlobalMessagesHandlerProvider;

    private Provider<BackPressedWatcher> backPressedWatcherProvider;

    private Provider<ViewHelper> provideViewHelperProvider;

    private Provider<LoginViewPresenter> provideLoginViewPresenterProvider;

    private Provider<Retrofit> provideUIdentityRetrofitAuthorizedProvider;

    private Provider<IdentityApiAuthorized> provideIdentityAuthorizedProvider;

    private Provider<Go3OfferFactory> go3OfferFactoryProvider;

    private Provider<DataBucketNameFormatter> bucketNameFormatterProvider;

    private Provider<BucketBalancePresenter> provideBucketBalancePresenterProvider;

    private Provider<HelpRepository> helpRepositoryProvider;

    private Provider<ChatbotDataMapper> chatbotDataMapperProvider;

    private Provider<FetchChatbotDataUseCase> provideFetchChatbotDataUseCaseProvider;

    private Provider<InsuranceMapper> insuranceMapperProvider;

    private Provider<PushMessageService> providePushMessageServiceProvider;

    /**
     * This is not cached: each call returns a new repository. All of them wrap the same singleton
     * BrandTierApi, which is built on the first call if needed.
     */
    private DevicesRepository devicesRepository() {
      return new DevicesRepository(provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * This is not cached: every call builds a new presenter through the module's factory method.
     * The scheduler, user service, app storage and sync controller passed in are the shared
     * singletons, so separate presenters still share those objects.
     */
    private StatisticsScreenPresenter statisticsScreenPresenter() {
      return PresentersModule_ProvideStatisticsScreenPresenterFactory.provideStatisticsScreenPresenter(statisticsRepository(), provideSchedulerProvider.get(), provideUserServiceProvider.get(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    /**
     * Runs once, before anything is injected. Every binding is wrapped in DoubleCheck, so each is
     * built lazily on its first get() and then cached for the life of this component. DoubleCheck
     * locks the first creation, so two threads asking at once still share one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The number passed to SwitchingProvider is the only thing that decides which binding a
      // field yields. The numbers do not follow field order: for example, 3, 4 and 5 are assigned
      // before 2 and 1, and 0 comes only after 12. Changing a number changes what the field
      // returns, not just where it sits.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideHttpLoggingInterceptorForRemoteProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideUIdentityRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideIdentityApiProvider = DoubleCheck.provider(new SwitchingProvider<IdentityApi>(singletonCImpl, 1));
      this.networkErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkErrorHandler>(singletonCImpl, 7));
      this.networkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHandler>(singletonCImpl, 6));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationService>(singletonCImpl, 8));
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.provideTele2DatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Tele2Database>(singletonCImpl, 10));
      this.provideAppStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppStorage>(singletonCImpl, 11));
      this.provideTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<TokenStorage>(singletonCImpl, 12));
      // This field uses id 0 but is assigned after ids 1 through 12. Nothing is built here, so the
      // order of these assignments does not create objects. The only rule is that all fields must
      // be set before the first get() on any of them.
      this.provideAccountTokenHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AccountTokenHandler>(singletonCImpl, 0));
      this.appThemeResolverProvider = DoubleCheck.provider(new SwitchingProvider<AppThemeResolver>(singletonCImpl, 13));
      this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(singletonCImpl, 18));
      this.provideOkHttpClientWithRenewProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.provideAuthorizedProxyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.privideBackendProxyApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizedProxyApi>(singletonCImpl, 15));
      this.syncObservableControllerProvider = DoubleCheck.provider(new SwitchingProvider<SyncObservableController>(singletonCImpl, 19));
      this.provideSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 20));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 21));
      this.provideAuthorizedBrandTierRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 24));
      this.provideAuthorizedBrandTierApiProvider = DoubleCheck.provider(new SwitchingProvider<BrandTierApi>(singletonCImpl, 23));
      this.apiTranslationsProvider = DoubleCheck.provider(new SwitchingProvider<ApiTranslations>(singletonCImpl, 25));
      this.translationsFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ApiTranslationsFetcher>(singletonCImpl, 22));
      this.go3RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Go3Repository>(singletonCImpl, 27));
      this.dataBucketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataBucketsRepository>(singletonCImpl, 28));
      this.marketingMessagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketingMessagesRepository>(singletonCImpl, 29));
      this.planOffersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlanOffersRepository>(singletonCImpl, 30));
      this.bucketBalancesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BucketBalancesRepository>(singletonCImpl, 31));
      this.usersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersRepository>(singletonCImpl, 32));
      this.providePushServiceTokenPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PushServicePrefs>(singletonCImpl, 34));
      this.provideRemoteNotificationRegistratorProvider = DoubleCheck.provider(new SwitchingProvider<RemoteNotificationRegistrator>(singletonCImpl, 33));
      this.provideDataSyncLoadIndicatorProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncLoadIndicator>(singletonCImpl, 35));
      this.dataSyncLoaderProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncLoader>(singletonCImpl, 26));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycleObserver>(singletonCImpl, 14));
      this.provideBucketsBuckBalanceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<BucketModelFactory>(singletonCImpl, 36));
      this.priceFormatterProvider = DoubleCheck.provider(new SwitchingProvider<PriceFormatter>(singletonCImpl, 37));
      this.provideWindowOwnerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<WindowOwner>(singletonCImpl, 38));
      this.provideActivityScreenSpawnerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityScreenSpawner>(singletonCImpl, 39));
      this.provideActivityContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 40));
      // The widget updater is a singleton like the rest. Every caller shares one instance, which
      // is created on first request.
      this.widgetUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<WidgetUpdater>(singletonCImpl, 41));
      this.globalMessageMapperProvider = DoubleCheck.provider(new SwitchingProvider<GlobalMessageMapper>(singletonCImpl, 44));
      this.provideFetchGlobalMessagesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchGlobalMessagesUseCase>(singletonCImpl, 43));
      this.provideGlobalMessagesHandlerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalMessagesHandler>(singletonCImpl, 42));
      this.backPressedWatcherProvider = DoubleCheck.provider(new SwitchingProvider<BackPressedWatcher>(singletonCImpl, 45));
      this.provideViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<ViewHelper>(singletonCImpl, 46));
      this.provideLoginViewPresenterProvider = DoubleCheck.provider(new SwitchingProvider<LoginViewPresenter>(singletonCImpl, 47));
      this.provideUIdentityRetrofitAuthorizedProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 49));
      this.provideIdentityAuthorizedProvider = DoubleCheck.provider(new SwitchingProvider<IdentityApiAuthorized>(singletonCImpl, 48));
      this.go3OfferFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Go3OfferFactory>(singletonCImpl, 50));
      this.bucketNameFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DataBucketNameFormatter>(singletonCImpl, 51));
      this.provideBucketBalancePresenterProvider = DoubleCheck.provider(new SwitchingProvider<BucketBalancePresenter>(singletonCImpl, 52));
      this.helpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HelpRepository>(singletonCImpl, 54));
      this.chatbotDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChatbotDataMapper>(singletonCImpl, 55));
      this.provideFetchChatbotDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchChatbotDataUseCase>(singletonCImpl, 53));
      this.insuranceMapperProvider = DoubleCheck.provider(new SwitchingProvider<InsuranceMapper>(singletonCImpl, 56));
      // This is the last assignment in initialize. A get() on any field before this point could
      // find a later field still null.
      this.providePushMessageServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushMessageService>(singletonCImpl, 57));
    }

    /**
     * An empty set means no binding supplies this flag, so the library falls back to its default
     * handling of fragment contexts.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this component. Every retained component built
      // from it resolves singleton bindings through the fields above.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder tied to this component, so services built from it share
      // these singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectTsaApplication(TsaApplication tsaApplication) {
      // This delegates to the private helper, which also returns the instance; the public method
      // drops that return value.
      injectTsaApplication2(tsaApplication);
    }

    @Override
    public void injectBaseWidgetProvider(BaseWidgetProvider baseWidgetProvider) {
      // Only the presenter is set for the base widget; no other members are injected.
      injectBaseWidgetProvider2(baseWidgetProvider);
    }

    @Override
    public void injectCredit2x2WidgetProvider(Credit2x2WidgetProvider credit2x2WidgetProvider) {
      injectCredit2x2WidgetProvider2(credit2x2WidgetProvider);
    }

    @Override
    public void injectData4x2WidgetProvider(Data4x2WidgetProvider data4x2WidgetProvider) {
      injectData4x2WidgetProvider2(data4x2WidgetProvider);
    }

    @Override
    public void injectDataES2x2WidgetProvider(DataES2x2WidgetProvider dataES2x2WidgetProvider) {
      injectDataES2x2WidgetProvider2(dataES2x2WidgetProvider);
    }

    @Override
    public void injectDataTotal2x2WidgetProvider(DataTotal2x2WidgetProvider dataTotal2x2WidgetProvider) {
      injectDataTotal2x2WidgetProvider2(dataTotal2x2WidgetProvider);
    }

    @Override
    public void injectFull5x2WidgetProvider(Full5x2WidgetProvider full5x2WidgetProvider) {
      injectFull5x2WidgetProvider2(full5x2WidgetProvider);
    }

    /**
     * The first injection of the application forces these singletons to be created, in this order,
     * because each get() builds its binding on first use. It returns the same instance it was
     * given.
     */
    private TsaApplication injectTsaApplication2(TsaApplication instance) {
      // Creating the account token handler can pull in the identity API, network, storage and
      // database providers. Any failure in those constructors surfaces here, during application
      // injection.
      TsaApplication_MembersInjector.injectAccountTokenHandler(instance, provideAccountTokenHandlerProvider.get());
      TsaApplication_MembersInjector.injectAppStorage(instance, provideAppStorageProvider.get());
      TsaApplication_MembersInjector.injectAppThemeResolver(instance, appThemeResolverProvider.get());
      TsaApplication_MembersInjector.injectAppLifecycleObserver(instance, provideAppLifecycleObserverProvider.get());
      TsaApplication_MembersInjector.injectRemoteNotificationRegistrator(instance, provideRemoteNotificationRegistratorProvider.get());
      return instance;
    }

    /**
     * The presenter comes from a fresh widgetPresenter() call on every injection. Each widget
     * instance, and each re-injection of the same widget, gets the result of its own call rather
     * than a cached presenter.
     */
    private BaseWidgetProvider injectBaseWidgetProvider2(BaseWidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    /**
     * The widget subclasses have no injector of their own; the presenter member is set through
     * BaseWidgetProvider_MembersInjector. Every widget size therefore gets its presenter from the
     * same path as the base class.
     */
    private Credit2x2WidgetProvider injectCredit2x2WidgetProvider2(Credit2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private Data4x2WidgetProvider injectData4x2WidgetProvider2(Data4x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private DataES2x2WidgetProvider injectDataES2x2WidgetProvider2(DataES2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private DataTotal2x2WidgetProvider injectDataTotal2x2WidgetProvider2(DataTotal2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private Full5x2WidgetProvider injectFull5x2WidgetProvider2(Full5x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    /**
     * One class serves every binding in this component; the id picks which one is built. It keeps
     * a reference to the component rather than to individual providers, so a binding's
     * dependencies are looked up when it is requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
