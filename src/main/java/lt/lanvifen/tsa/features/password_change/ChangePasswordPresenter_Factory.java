/*
 * Builds ChangePasswordPresenter instances from four providers: users repository, account token
 * handler, scheduler provider and network error handler. The constructor and create only store the
 * providers. get() takes one value from each and forwards them, in that order, to newInstance,
 * which calls the presenter constructor. newInstance also serves callers that already hold all
 * four dependencies.
 */
package lt.lanvifen.tsa.features.password_change;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Stores the four providers unevaluated; none is called until get() runs.
   */
  public ChangePasswordPresenter_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // A new presenter per call, with each provider queried once in constructor order. Shared
    // dependencies arise only where a provider returns the same instance each time.
    return newInstance(usersRepositoryProvider.get(), accountTokenHandlerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChangePasswordPresenter_Factory(usersRepositoryProvider, accountTokenHandlerProvider, schedulerProvider, networkErrorHandlerProvider);
  }

  /**
   * Maps its four parameters, in order, onto the presenter constructor. Any change to that
   * constructor must be matched here and in get() and create.
   */
  public static ChangePasswordPresenter newInstance(UsersRepository usersRepository,
      AccountTokenHandler accountTokenHandler, SchedulerProvider schedulerProvider,
      NetworkErrorHandler networkErrorHandler) {
    return new ChangePasswordPresenter(usersRepository, accountTokenHandler, schedulerProvider, networkErrorHandler);
  }
}
