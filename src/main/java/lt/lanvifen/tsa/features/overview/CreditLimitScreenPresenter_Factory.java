/*
 * Builds CreditLimitScreenPresenter instances for Dagger from five providers, one per constructor
 * argument. get() asks every provider for a value on each call and passes the values to
 * newInstance, so each call produces a new presenter. create and newInstance are static entry
 * points, for building the factory itself or a presenter from ready values.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class CreditLimitScreenPresenter_Factory implements Factory<CreditLimitScreenPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  /**
   * Supplies the presenter's SchedulerProvider argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public CreditLimitScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public CreditLimitScreenPresenter get() {
    // The argument order must match the presenter constructor: user service, repository,
    // schedulers, error handler, then sync controller, which goes to the AppViewPresenter
    // superclass.
    return newInstance(userServiceProvider.get(), creditRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), syncObservableControllerProvider.get());
  }

  public static CreditLimitScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // The providers are stored without being called; values are fetched only in get().
    return new CreditLimitScreenPresenter_Factory(userServiceProvider, creditRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, syncObservableControllerProvider);
  }

  public static CreditLimitScreenPresenter newInstance(UserService userService,
      CreditRepository creditRepository, SchedulerProvider schedulerProvider,
      NetworkErrorHandler networkErrorHandler, SyncObservableController syncObservableController) {
    // No instance is kept, so every call returns a separate presenter.
    return new CreditLimitScreenPresenter(userService, creditRepository, schedulerProvider, networkErrorHandler, syncObservableController);
  }
}
