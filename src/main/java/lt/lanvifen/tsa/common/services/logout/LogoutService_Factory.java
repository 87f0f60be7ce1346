/*
 * Builds LogoutService objects for Dagger from eleven dependency providers, one for each
 * LogoutService constructor parameter. The constructor or create() only stores the providers. Each
 * get() call asks every provider for a value, left to right in the declared order, and hands the
 * results to newInstance. newInstance calls the LogoutService constructor with them. The factory
 * keeps no LogoutService of its own, so get() builds a new one on every call; any reuse must come
 * from whatever holds the factory caching the result.
 */
package lt.lanvifen.tsa.common.services.logout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.widget.WidgetUpdater;

/**
 * The type parameter ties this class to Dagger's Provider contract, so code that needs a
 * LogoutService can hold this factory and call get() without knowing the eleven dependencies.
 */
public final class LogoutService_Factory implements Factory<LogoutService> {
  /**
   * All provider fields are final and set once in the constructor. Nothing is resolved until get()
   * runs, so building any dependency is put off until a LogoutService is actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<Tele2Database> databaseProvider;

  private final Provider<Tele2Cache> tele2CacheProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  /**
   * Stores the providers exactly as passed, with no null checks; a null provider only fails later,
   * when get() dereferences it.
   */
  public LogoutService_Factory(Provider<Context> contextProvider,
      Provider<AppStorage> appStorageProvider, Provider<UpdateService> updateServiceProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<Tele2Database> databaseProvider, Provider<Tele2Cache> tele2CacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider) {
    this.contextProvider = contextProvider;
    this.appStorageProvider = appStorageProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.remoteNotificationRegistratorProvider = remoteNotificationRegistratorProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.tele2CacheProvider = tele2CacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
  }

  @Override
  public LogoutService get() {
    // Providers are read in argument order, so their dependencies are built in this order too. All
    // eleven parameter types differ from one another, so a swapped argument here would fail to
    // compile rather than inject the wrong object.
    return newInstance(contextProvider.get(), appStorageProvider.get(), updateServiceProvider.get(), remoteNotificationRegistratorProvider.get(), widgetUpdaterProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), databaseProvider.get(), tele2CacheProvider.get(), schedulerProvider.get(), dataSyncLoaderProvider.get());
  }

  /**
   * Static twin of the constructor: it gives the same result and keeps the same parameter order.
   */
  public static LogoutService_Factory create(Provider<Context> contextProvider,
      Provider<AppStorage> appStorageProvider, Provider<UpdateService> updateServiceProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<Tele2Database> databaseProvider, Provider<Tele2Cache> tele2CacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider) {
    return new LogoutService_Factory(contextProvider, appStorageProvider, updateServiceProvider, remoteNotificationRegistratorProvider, widgetUpdaterProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, databaseProvider, tele2CacheProvider, schedulerProvider, dataSyncLoaderProvider);
  }

  /**
   * Skips providers completely, for callers that already hold resolved objects; nothing here
   * checks them for null before they reach LogoutService.
   */
  public static LogoutService newInstance(Context context, AppStorage appStorage,
      UpdateService updateService,
      RemoteNotificationRegistrator remoteNotificationRegistrator, WidgetUpdater widgetUpdater,
      AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository, Tele2Database database,
      Tele2Cache tele2Cache, SchedulerProvider schedulerProvider,
      DataSyncLoader dataSyncLoader) {
    return new LogoutService(context, appStorage, updateService, remoteNotificationRegistrator, widgetUpdater, accountTokenHandler, oAuthAuthenticationRepository, database, tele2Cache, schedulerProvider, dataSyncLoader);
  }
}
