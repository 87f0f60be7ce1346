/*
 * Builds PasswordOnboardingPresenter instances from six providers: users repository, scheduler
 * provider, network error handler, account token handler, OAuth authentication repository and app
 * storage. The constructor and create only keep the providers. get() takes one value from each and
 * passes them, in that order, to newInstance, which calls the presenter constructor. newInstance
 * also lets code that already holds the six dependencies build a presenter without providers.
 */
package lt.lanvifen.tsa.features.password_change;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class PasswordOnboardingPresenter_Factory implements Factory<PasswordOnboardingPresenter> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * Stores the six providers without calling any, so building the factory does no work in the
   * repositories or storage.
   */
  public PasswordOnboardingPresenter_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AppStorage> appStorageProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public PasswordOnboardingPresenter get() {
    // Constructs a new presenter on every call, asking each provider once in constructor order.
    // Two calls give two presenters, which share a repository only if that provider returns the
    // same instance both times.
    return newInstance(usersRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), appStorageProvider.get());
  }

  public static PasswordOnboardingPresenter_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AppStorage> appStorageProvider) {
    return new PasswordOnboardingPresenter_Factory(usersRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, appStorageProvider);
  }

  /**
   * The parameters line up one to one with the presenter constructor. A change there must be
   * copied here and into get(), create and the fields.
   */
  public static PasswordOnboardingPresenter newInstance(UsersRepository usersRepository,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository, AppStorage appStorage) {
    return new PasswordOnboardingPresenter(usersRepository, schedulerProvider, networkErrorHandler, accountTokenHandler, oAuthAuthenticationRepository, appStorage);
  }
}
