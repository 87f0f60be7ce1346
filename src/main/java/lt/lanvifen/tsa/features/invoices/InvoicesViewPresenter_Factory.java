/*
 * Builds InvoicesViewPresenter objects for Dagger's object graph from eight dependency providers.
 * The constructor only stores the providers. get() asks each one for a value at call time and
 * passes the results, in constructor order, to newInstance, which calls the presenter constructor.
 * create() is a static shortcut to the constructor and resolves nothing itself. newInstance can
 * also be called directly when all eight dependencies are already at hand. Nothing is cached here,
 * so every get() call returns a new presenter.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class InvoicesViewPresenter_Factory implements Factory<InvoicesViewPresenter> {
  /**
   * Providers are held instead of their values, so no dependency is looked up until get() runs,
   * and each get() looks all of them up again.
   */
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  /**
   * Stores each provider exactly as passed, with no null checks, so a null provider only fails
   * once get() reaches it.
   */
  public InvoicesViewPresenter_Factory(Provider<WindowOwner> windowOwnerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public InvoicesViewPresenter get() {
    // Each provider's get() is called once per presenter, left to right, so any work done while
    // resolving a dependency happens in this order.
    return newInstance(windowOwnerProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), invoicesRepositoryProvider.get(), paymentsRepositoryProvider.get(), syncObservableControllerProvider.get(), userServiceProvider.get(), activityScreenSpawnerProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only wraps the providers and resolves nothing
   * until get() is called on the result.
   */
  public static InvoicesViewPresenter_Factory create(
      Provider<WindowOwner> windowOwnerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new InvoicesViewPresenter_Factory(windowOwnerProvider, schedulerProvider, networkErrorHandlerProvider, invoicesRepositoryProvider, paymentsRepositoryProvider, syncObservableControllerProvider, userServiceProvider, activityScreenSpawnerProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies ready dependencies, and they reach the
   * presenter constructor in the same order.
   */
  public static InvoicesViewPresenter newInstance(WindowOwner windowOwner,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      InvoicesRepository invoicesRepository, PaymentsRepository paymentsRepository,
      SyncObservableController syncObservableController, UserService userService,
      ActivityScreenSpawner activityScreenSpawner) {
    return new InvoicesViewPresenter(windowOwner, schedulerProvider, networkErrorHandler, invoicesRepository, paymentsRepository, syncObservableController, userService, activityScreenSpawner);
  }
}
