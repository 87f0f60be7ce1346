/*
 * Builds TopupHistoryScreenPresenter instances for Dagger from seven Providers, one for each
 * constructor argument. Each call to get asks every provider for a value at that moment and passes
 * the values in constructor order to newInstance, which constructs a new presenter. The static
 * create stores the providers, and newInstance also allows construction from ready-made instances.
 */
package lt.lanvifen.tsa.features.pildyk;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class TopupHistoryScreenPresenter_Factory implements Factory<TopupHistoryScreenPresenter> {
  private final Provider<BackPressedWatcher> backPressedWatcherProvider;

  private final Provider<RefillRepository> refillRepositoryProvider;

  private final Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of SchedulerProvider rather than a SchedulerProvider
   * itself; get must be called on it to obtain the scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public TopupHistoryScreenPresenter_Factory(
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<RefillRepository> refillRepositoryProvider,
      Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.backPressedWatcherProvider = backPressedWatcherProvider;
    this.refillRepositoryProvider = refillRepositoryProvider;
    this.prepaidPlanRepositoryProvider = prepaidPlanRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public TopupHistoryScreenPresenter get() {
    // Provider order here must match the constructor: watcher, refill repository, prepaid plan
    // repository, schedulers, error handler, user service, sync controller. Every parameter type
    // is different, so a swap fails to compile rather than wiring the wrong dependency.
    return newInstance(backPressedWatcherProvider.get(), refillRepositoryProvider.get(), prepaidPlanRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), userServiceProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * A static equivalent of the constructor. The providers are held and are not queried until get
   * is called.
   */
  public static TopupHistoryScreenPresenter_Factory create(
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<RefillRepository> refillRepositoryProvider,
      Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new TopupHistoryScreenPresenter_Factory(backPressedWatcherProvider, refillRepositoryProvider, prepaidPlanRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, userServiceProvider, syncObservableControllerProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with no Provider lookups, by calling the
   * injectable constructor.
   */
  public static TopupHistoryScreenPresenter newInstance(BackPressedWatcher backPressedWatcher,
      RefillRepository refillRepository, PrepaidPlanRepository prepaidPlanRepository,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      UserService userService, SyncObservableController syncObservableController) {
    return new TopupHistoryScreenPresenter(backPressedWatcher, refillRepository, prepaidPlanRepository, schedulerProvider, networkErrorHandler, userService, syncObservableController);
  }
}
