/*
 * Builds BankListViewPresenter for Dagger from providers of the payments repository, the scheduler
 * provider and the sync observable controller. The providers are stored at construction. Each get
 * resolves all three in that order and passes them to newInstance, which calls the presenter
 * constructor. So each call returns a new presenter, while its dependencies are shared or fresh
 * according to their own bindings.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class BankListViewPresenter_Factory implements Factory<BankListViewPresenter> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public BankListViewPresenter_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public BankListViewPresenter get() {
    return newInstance(paymentsRepositoryProvider.get(), schedulerProvider.get(), syncObservableControllerProvider.get());
  }

  public static BankListViewPresenter_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new BankListViewPresenter_Factory(paymentsRepositoryProvider, schedulerProvider, syncObservableControllerProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it never touches the
   * providers.
   */
  public static BankListViewPresenter newInstance(PaymentsRepository paymentsRepository,
      SchedulerProvider schedulerProvider,
      SyncObservableController syncObservableController) {
    return new BankListViewPresenter(paymentsRepository, schedulerProvider, syncObservableController);
  }
}
