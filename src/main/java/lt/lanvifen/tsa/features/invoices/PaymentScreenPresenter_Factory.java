/*
 * Builds PaymentScreenPresenter instances from six providers, one for each constructor argument.
 * get() pulls a value from every provider on each call and passes them to newInstance, which calls
 * the constructor directly. create is a static way to build the factory itself. The factory caches
 * no presenter of its own.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class PaymentScreenPresenter_Factory implements Factory<PaymentScreenPresenter> {
  /**
   * Each provider field matches the presenter constructor parameter of the same type. Note that
   * the field named schedulerProvider holds a Provider of SchedulerProvider, not a
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public PaymentScreenPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PaymentScreenPresenter get() {
    // Passes the arguments in constructor order: schedulers, error handler, user service, payments
    // repository, invoices repository, sync controller.
    return newInstance(schedulerProvider.get(), networkErrorHandlerProvider.get(), userServiceProvider.get(), paymentsRepositoryProvider.get(), invoicesRepositoryProvider.get(), syncObservableControllerProvider.get());
  }

  public static PaymentScreenPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new PaymentScreenPresenter_Factory(schedulerProvider, networkErrorHandlerProvider, userServiceProvider, paymentsRepositoryProvider, invoicesRepositoryProvider, syncObservableControllerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without going through
   * providers.
   */
  public static PaymentScreenPresenter newInstance(SchedulerProvider schedulerProvider,
      NetworkErrorHandler networkErrorHandler, UserService userService,
      PaymentsRepository paymentsRepository, InvoicesRepository invoicesRepository,
      SyncObservableController syncObservableController) {
    return new PaymentScreenPresenter(schedulerProvider, networkErrorHandler, userService, paymentsRepository, invoicesRepository, syncObservableController);
  }
}
