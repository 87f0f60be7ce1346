/*
 * Supplies PaymentContainerViewPresenter objects to Dagger from four providers. get() resolves
 * each provider at call time and passes the values, in constructor order, to newInstance, which
 * builds a new presenter on every call. create() only wraps the providers. newInstance can also be
 * used on its own when the four dependencies are already resolved.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class PaymentContainerViewPresenter_Factory implements Factory<PaymentContainerViewPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public PaymentContainerViewPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PaymentContainerViewPresenter get() {
    // Nothing is cached here, so two get() calls return two separate presenters.
    return newInstance(userServiceProvider.get(), invoicesRepositoryProvider.get(), schedulerProvider.get(), syncObservableControllerProvider.get());
  }

  public static PaymentContainerViewPresenter_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new PaymentContainerViewPresenter_Factory(userServiceProvider, invoicesRepositoryProvider, schedulerProvider, syncObservableControllerProvider);
  }

  public static PaymentContainerViewPresenter newInstance(UserService userService,
      InvoicesRepository invoicesRepository, SchedulerProvider schedulerProvider,
      SyncObservableController syncObservableController) {
    // syncObservableController comes last to match the presenter constructor, which forwards it to
    // its base class.
    return new PaymentContainerViewPresenter(userService, invoicesRepository, schedulerProvider, syncObservableController);
  }
}
