/*
 * Dagger factory that returns a new OrderPlanScreenPresenter from each get(). It keeps seven
 * providers, one for each constructor parameter. At every get() it resolves all seven and passes
 * them, in a fixed order, to newInstance, which calls the presenter constructor. Neither the
 * constructor nor create() calls any provider.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

/**
 * Each field maps one to one to a presenter constructor parameter, so adding a dependency means
 * adding a field, a constructor argument, a create() argument and a newInstance argument.
 */
public final class OrderPlanScreenPresenter_Factory implements Factory<OrderPlanScreenPresenter> {
  private final Provider<UserService> userServiceProvider;

  /**
   * Despite the field name, this is a Provider of SchedulerProvider, and its get() returns the
   * SchedulerProvider the presenter receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  /**
   * Supplies the DataSyncLoadIndicator passed as the presenter's loadIndicator argument.
   */
  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Only captures the providers, so dependency resolution waits until get().
   */
  public OrderPlanScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.prepaidPlanRepositoryProvider = prepaidPlanRepositoryProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public OrderPlanScreenPresenter get() {
    // Every provider is called on each get(), so a dependency is shared between presenters only
    // when its provider returns the same instance. The order must match the constructor: user
    // service, scheduler provider, error handler, plan repository, screen spawner, load indicator,
    // sync controller.
    return newInstance(userServiceProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), prepaidPlanRepositoryProvider.get(), activityScreenSpawnerProvider.get(), loadIndicatorProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory and resolves none of them.
   */
  public static OrderPlanScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<PrepaidPlanRepository> prepaidPlanRepositoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new OrderPlanScreenPresenter_Factory(userServiceProvider, schedulerProvider, networkErrorHandlerProvider, prepaidPlanRepositoryProvider, activityScreenSpawnerProvider, loadIndicatorProvider, syncObservableControllerProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds, without going through
   * the providers.
   */
  public static OrderPlanScreenPresenter newInstance(UserService userService,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      PrepaidPlanRepository prepaidPlanRepository, ActivityScreenSpawner activityScreenSpawner,
      DataSyncLoadIndicator loadIndicator, SyncObservableController syncObservableController) {
    return new OrderPlanScreenPresenter(userService, schedulerProvider, networkErrorHandler, prepaidPlanRepository, activityScreenSpawner, loadIndicator, syncObservableController);
  }
}
