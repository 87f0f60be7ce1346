package lt.lanvifen.tsa;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import lt.lanvifen.tsa.common.di.module.AppModule_AccountUIInfoMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ApiTranslationsFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_AppThemeResolverFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_BucketNameFormatterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ChatbotDataMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_GlobalMessageMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_Go3OfferFactoryFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_InsuranceMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_NetworkErrorHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_NetworkHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_PriceFormatterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAccountTokenHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideActivityContextFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideActivityScreenSpawnerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAppLifecycleObserverFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAppStorageFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAuthorizationServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideDataSyncLoadIndicatorFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideFetchChatbotDataUseCaseFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideFetchGlobalMessagesUseCaseFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideGlobalMessagesHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidePushMessageServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidePushServiceTokenPrefsFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideRemoteNotificationRegistratorFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideSchedulerProviderFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideTokenStorageFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideUserServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideViewHelperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideWindowOwnerPresenterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidesGsonFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_TranslationsFetcherFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_WidgetUpdaterFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideTele2DatabaseFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideBucketBalancePresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideBucketsBuckBalanceFactoryFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideLoginViewPresenterFactory;
import lt.lanvifen.tsa.common.di.module.SchedulerModuleNew_ProvideIoSchedulerFactory;
import lt.lanvifen.tsa.common.di.module.SchedulerModuleNew_ProvideMainSchedulerFactory;
import lt.lanvifen.tsa.common.log.RemoteLoggerStore;
import lt.lanvifen.tsa.common.network.NetworkModule_PrivideBackendProxyApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthenticationInterceptorFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedBrandTierApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedProxyRetrofitFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideIdentityApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideIdentityAuthorizedFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideOkHttpClientWithRenewFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideUIdentityRetrofitFactory;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.ExceptionsLogger;

public final class DaggerTsaApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends TsaApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    // Builds the singleton-scoped binding selected by its index.
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * This is the owning component. Every case reads its providers, module instance and helper
       * methods, so one instance serves all ids.
       */
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * Every call builds a new object, and nothing in this method caches the result. Each
       * dependency is fetched through another provider's get() when this runs, so ids need not
       * follow dependency order. A chain of get() calls that loops back to the same id would
       * recurse until the stack overflows.
       */
      @Override
      public T get() {
        // Each id maps to exactly one case. Because of type erasure, the (T) casts are not checked
        // here. A field created with an id for the wrong type compiles and only fails with a
        // ClassCastException where the caller uses the value.
        switch (id) {
          case 0:
          // The token handler depends on the token storage from case 12. Case 18's authentication
          // interceptor and several later cases depend on this handler.
          return (T) AppModule_ProvideAccountTokenHandlerFactory.provideAccountTokenHandler(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideTokenStorageProvider.get());

          case 1:
          return (T) NetworkModule_ProvideIdentityApiFactory.provideIdentityApi(singletonCImpl.provideUIdentityRetrofitProvider.get());

          case 2:
          // The identity Retrofit is built on the plain client from case 3, without the
          // authentication interceptor. Case 49 is the variant built on the renewing client.
          return (T) NetworkModule_ProvideUIdentityRetrofitFactory.provideUIdentityRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get());

          case 3:
          // This base client is the starting point for cases 2, 17 and 24, which receive it
          // together with their own interceptors.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 5:
          return (T) NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory.provideHttpLoggingInterceptorForRemote();

          case 6:
          return (T) AppModule_NetworkHandlerFactory.networkHandler(singletonCImpl.networkErrorHandlerProvider.get());

          case 7:
          return (T) AppModule_NetworkErrorHandlerFactory.networkErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8:
          return (T) AppModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) AppModule_ProvidesGsonFactory.providesGson();

          case 10:
          return (T) DatabaseModule_ProvideTele2DatabaseFactory.provideTele2Database(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) AppModule_ProvideAppStorageFactory.provideAppStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesGsonProvider.get());

          case 12:
          return (T) AppModule_ProvideTokenStorageFactory.provideTokenStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          return (T) AppModule_AppThemeResolverFactory.appThemeResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // Getting this observer also builds the DataSyncLoader from case 26, which pulls in most
          // repositories. The first call can therefore be expensive.
          return (T) AppModule_ProvideAppLifecycleObserverFactory.provideAppLifecycleObserver(singletonCImpl.updateService(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.solviliaInvocationInitializer());

          case 15:
          return (T) NetworkModule_PrivideBackendProxyApiFactory.privideBackendProxyApi(singletonCImpl.provideAuthorizedProxyRetrofitProvider.get());

          case 16:
          return (T) NetworkModule_ProvideAuthorizedProxyRetrofitFactory.provideAuthorizedProxyRetrofit(singletonCImpl.provideOkHttpClientWithRenewProvider.get());

          case 17:
          // The renewing client combines the base client from case 3 with the authentication
          // interceptor from case 18 and the forbidden interceptor. Cases 16 and 49 build on it.
          return (T) NetworkModule_ProvideOkHttpClientWithRenewFactory.provideOkHttpClientWithRenew(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAuthenticationInterceptorProvider.get(), singletonCImpl.forbiddenInterceptor(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 18:
          // The token handler and the error handler both come from their providers here, so this
          // interceptor gets whatever instances those providers hand out.
          return (T) NetworkModule_ProvideAuthenticationInterceptorFactory.provideAuthenticationInterceptor(singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

          case 19:
          return (T) new SyncObservableController();

          case 20:
          // The IO and main schedulers are requested anew each time this case runs.
          return (T) AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(SchedulerModuleNew_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModuleNew_ProvideMainSchedulerFactory.provideMainScheduler());

          case 21:
          return (T) AppModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideAppStorageProvider.get());

          case 22:
          // The translations fetcher needs the scheduler provider from case 20 and the api
          // translations from case 25.
          return (T) AppModule_TranslationsFetcherFactory.translationsFetcher(singletonCImpl.translationsRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.apiTranslationsProvider.get());

          case 23:
          return (T) NetworkModule_ProvideAuthorizedBrandTierApiFactory.provideAuthorizedBrandTierApi(singletonCImpl.provideAuthorizedBrandTierRetrofitProvider.get());

          case 24:
          // This Retrofit receives the base client and adds the authentication and forbidden
          // interceptors directly. Compare case 16, which gets them through the renewing client of
          // case 17.
          return (T) NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory.provideAuthorizedBrandTierRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get(), singletonCImpl.provideAuthenticationInterceptorProvider.get(), singletonCImpl.forbiddenInterceptor());

          case 25:
          return (T) AppModule_ApiTranslationsFactory.apiTranslations();

          case 26:
          // There are 31 positional arguments, and their order must match the DataSyncLoader
          // constructor. ExceptionsLogger, RemoteLoggerStore and the account mapper are created
          // inline, so each loader gets its own instances rather than shared ones.
          return (T) new DataSyncLoader(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncProxyRepository(), singletonCImpl.invoicesRepository(), singletonCImpl.paymentsRepository(), singletonCImpl.statisticsRepository(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.repairRepository(), singletonCImpl.refillRepository(), singletonCImpl.prepaidPlanRepository(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.translationsFetcherProvider.get(), new ExceptionsLogger(), new RemoteLoggerStore(), AppModule_AccountUIInfoMapperFactory.accountUIInfoMapper(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get());

          case 27:
          // Cases 27 to 31 share the brand-tier api from case 23 and the SyncObservableController
          // from case 19. Only Go3Repository and DataBucketsRepository also take the network
          // handler.
          return (T) new Go3Repository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());

          case 28:
          return (T) new DataBucketsRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());

          case 29:
          return (T) new MarketingMessagesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 30:
          return (T) new PlanOffersRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 31:
          return (T) new BucketBalancesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 32:
          // UsersRepository is the only repository here that takes both the brand-tier api and the
          // identity api, along with app storage.
          return (T) new UsersRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.provideIdentityApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.networkHandlerProvider.get());

          case 33:
          // The registrator reads the push token prefs from case 34. Both case 26 and case 47
          // depend on it.
          return (T) AppModule_ProvideRemoteNotificationRegistratorFactory.provideRemoteNotificationRegistrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pushNotificationRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.providePushServiceTokenPrefsProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

          case 34:
          return (T) AppModule_ProvidePushServiceTokenPrefsFactory.providePushServiceTokenPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35:
          return (T) AppModule_ProvideDataSyncLoadIndicatorFactory.provideDataSyncLoadIndicator();

          case 36:
          return (T) PresentersModule_ProvideBucketsBuckBalanceFactoryFactory.provideBucketsBuckBalanceFactory();

          case 37:
          return (T) AppModule_PriceFormatterFactory.priceFormatter();

          case 38:
          return (T) AppModule_ProvideWindowOwnerPresenterFactory.provideWindowOwnerPresenter();

          case 39:
          return (T) AppModule_ProvideActivityScreenSpawnerFactory.provideActivityScreenSpawner();

          case 40:
          // This value is built from the application context. Cases 44, 47, 50, 51 and 56 receive
          // it under the activity-context name.
          return (T) AppModule_ProvideActivityContextFactory.provideActivityContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41:
          return (T) AppModule_WidgetUpdaterFactory.widgetUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          return (T) AppModule_ProvideGlobalMessagesHandlerFactory.provideGlobalMessagesHandler(singletonCImpl.provideFetchGlobalMessagesUseCaseProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 43:
          // The global messages use case needs the mapper from case 44, which in turn needs the
          // context from case 40.
          return (T) AppModule_ProvideFetchGlobalMessagesUseCaseFactory.provideFetchGlobalMessagesUseCase(singletonCImpl.globalMessagesRepository(), singletonCImpl.globalMessageMapperProvider.get());

          case 44:
          return (T) AppModule_GlobalMessageMapperFactory.globalMessageMapper(singletonCImpl.provideActivityContextProvider.get());

          case 45:
          return (T) new BackPressedWatcher();

          case 46:
          return (T) AppModule_ProvideViewHelperFactory.provideViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47:
          // The login presenter shares the DataSyncLoader, token handler and registrator with the
          // rest of the graph through their providers.
          return (T) PresentersModule_ProvideLoginViewPresenterFactory.provideLoginViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 48:
          return (T) NetworkModule_ProvideIdentityAuthorizedFactory.provideIdentityAuthorized(singletonCImpl.provideUIdentityRetrofitAuthorizedProvider.get());

          case 49:
          // This uses the renewing client from case 17, unlike case 2, which uses the base client.
          return (T) NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory.provideUIdentityRetrofitAuthorized(singletonCImpl.provideOkHttpClientWithRenewProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get());

          case 50:
          return (T) AppModule_Go3OfferFactoryFactory.go3OfferFactory(singletonCImpl.priceFormatterProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityContextProvider.get());

          case 51:
          return (T) AppModule_BucketNameFormatterFactory.bucketNameFormatter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get());

          case 52:
          return (T) PresentersModule_ProvideBucketBalancePresenterFactory.provideBucketBalancePresenter();

          case 53:
          // The chatbot use case combines HelpRepository from case 54 with the mapper from case
          // 55. Both depend on the user service.
          return (T) AppModule_ProvideFetchChatbotDataUseCaseFactory.provideFetchChatbotDataUseCase(singletonCImpl.helpRepositoryProvider.get(), singletonCImpl.devicesRepository(), singletonCImpl.chatbotDataMapperProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 54:
          return (T) new HelpRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache());

          case 55:
          return (T) AppModule_ChatbotDataMapperFactory.chatbotDataMapper(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get());

          case 56:
          return (T) AppModule_InsuranceMapperFactory.insuranceMapper(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 57:
          return (T) AppModule_ProvidePushMessageServiceFactory.providePushMessageService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // If an id has no case, get() throws an AssertionError with the id, but only when get()
          // is called, not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
