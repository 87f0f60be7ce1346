/*
 * Assembles the LoginViewPresenter from ten collaborators spanning storage, authentication, push
 * registration, the database, data sync and user state. The constructor stores one provider per
 * collaborator. get() resolves all ten and forwards them to the static provideLoginViewPresenter,
 * which calls PresentersModule.INSTANCE and throws if the presenter comes back null. Several
 * inputs, such as RemoteNotificationRegistrator, SchedulerProvider, UserService and Tele2Database,
 * are types also supplied by other factories in this package.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class PresentersModule_ProvideLoginViewPresenterFactory implements Factory<LoginViewPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * The presenter receives the whole Tele2Database, not only the CacheDao that
   * DatabaseModule_ProvideCacheDaoFactory derives from it.
   */
  private final Provider<Tele2Database> databaseProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Parameter order here, in create and in provideLoginViewPresenter is the same ten-item sequence
   * from AppStorage to UserService; get() relies on it to forward values positionally.
   */
  public PresentersModule_ProvideLoginViewPresenterFactory(Provider<AppStorage> appStorageProvider, Provider<AccountTokenHandler> accountTokenHandlerProvider, Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider, Provider<Context> contextProvider, Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Tele2Database> databaseProvider, Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<UserService> userServiceProvider) {
    this.appStorageProvider = appStorageProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.remoteNotificationRegistratorProvider = remoteNotificationRegistratorProvider;
    this.contextProvider = contextProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.databaseProvider = databaseProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginViewPresenter get() {
    // Resolves all ten providers in declaration order on every call. If any one throws, no
    // presenter is built and the exception propagates to whoever asked for the LoginViewPresenter.
    // Because nothing is cached here, each request reaches the module method again.
    return provideLoginViewPresenter(appStorageProvider.get(), accountTokenHandlerProvider.get(), remoteNotificationRegistratorProvider.get(), contextProvider.get(), oAuthAuthenticationRepositoryProvider.get(), schedulerProviderProvider.get(), networkErrorHandlerProvider.get(), databaseProvider.get(), dataSyncLoaderProvider.get(), userServiceProvider.get());
  }

  /**
   * Static entry point that wraps the ten providers in a new factory and performs no resolution
   * itself.
   */
  public static PresentersModule_ProvideLoginViewPresenterFactory create(Provider<AppStorage> appStorageProvider, Provider<AccountTokenHandler> accountTokenHandlerProvider, Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider, Provider<Context> contextProvider, Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Tele2Database> databaseProvider, Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<UserService> userServiceProvider) {
    return new PresentersModule_ProvideLoginViewPresenterFactory(appStorageProvider, accountTokenHandlerProvider, remoteNotificationRegistratorProvider, contextProvider, oAuthAuthenticationRepositoryProvider, schedulerProviderProvider, networkErrorHandlerProvider, databaseProvider, dataSyncLoaderProvider, userServiceProvider);
  }

  /**
   * Builds the presenter directly from resolved values without a factory instance;
   * Preconditions.checkNotNullFromProvides turns a null from the module into a
   * NullPointerException at this point.
   */
  public static LoginViewPresenter provideLoginViewPresenter(AppStorage appStorage, AccountTokenHandler accountTokenHandler, RemoteNotificationRegistrator remoteNotificationRegistrator, Context context, OAuthAuthenticationRepository oAuthAuthenticationRepository, SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler, Tele2Database database, DataSyncLoader dataSyncLoader, UserService userService) {
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideLoginViewPresenter(appStorage, accountTokenHandler, remoteNotificationRegistrator, context, oAuthAuthenticationRepository, schedulerProvider, networkErrorHandler, database, dataSyncLoader, userService));
  }
}
