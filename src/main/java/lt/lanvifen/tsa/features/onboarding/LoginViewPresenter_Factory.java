/*
 * Creates LoginViewPresenter objects for Dagger from ten stored providers. Each get() pulls one
 * value from every provider, left to right in constructor order, and passes them to newInstance,
 * which calls the presenter's constructor. No instance is cached, so each call yields a new
 * presenter. The providers are captured once, at construction or through create, and reused for
 * every presenter built.
 */
package lt.lanvifen.tsa.features.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class LoginViewPresenter_Factory implements Factory<LoginViewPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider;

  /**
   * Supplies an Android Context. Which context is supplied depends on the binding in the graph,
   * not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  /**
   * This wraps a SchedulerProvider. The name reads like the dependency itself, but get() still has
   * to unwrap it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<Tele2Database> databaseProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The constructor only stores references. It neither checks for null nor calls any provider, so
   * a missing or failing binding surfaces only when get() runs.
   */
  public LoginViewPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<Context> contextProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<Tele2Database> databaseProvider, Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<UserService> userServiceProvider) {
    this.appStorageProvider = appStorageProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.remoteNotificationRegistratorProvider = remoteNotificationRegistratorProvider;
    this.contextProvider = contextProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.databaseProvider = databaseProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginViewPresenter get() {
    // Every call queries all ten providers before construction. If any provider throws, the
    // exception propagates and no presenter is created.
    return newInstance(appStorageProvider.get(), accountTokenHandlerProvider.get(), remoteNotificationRegistratorProvider.get(), contextProvider.get(), oAuthAuthenticationRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), databaseProvider.get(), dataSyncLoaderProvider.get(), userServiceProvider.get());
  }

  /**
   * This is a static equivalent of the constructor, letting wiring code obtain the factory without
   * calling new.
   */
  public static LoginViewPresenter_Factory create(Provider<AppStorage> appStorageProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<Context> contextProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<Tele2Database> databaseProvider, Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginViewPresenter_Factory(appStorageProvider, accountTokenHandlerProvider, remoteNotificationRegistratorProvider, contextProvider, oAuthAuthenticationRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, databaseProvider, dataSyncLoaderProvider, userServiceProvider);
  }

  /**
   * Bypasses the providers: callers pass resolved objects, which go to the presenter constructor
   * in the same order as its parameters.
   */
  public static LoginViewPresenter newInstance(AppStorage appStorage,
      AccountTokenHandler accountTokenHandler,
      RemoteNotificationRegistrator remoteNotificationRegistrator, Context context,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      Tele2Database database, DataSyncLoader dataSyncLoader, UserService userService) {
    return new LoginViewPresenter(appStorage, accountTokenHandler, remoteNotificationRegistrator, context, oAuthAuthenticationRepository, schedulerProvider, networkErrorHandler, database, dataSyncLoader, userService);
  }
}
