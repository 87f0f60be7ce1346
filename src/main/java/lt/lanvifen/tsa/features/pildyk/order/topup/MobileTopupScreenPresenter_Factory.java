/*
 * Builds MobileTopupScreenPresenter objects for Dagger from eight providers, one per presenter
 * dependency. The constructor and create() only store the providers. get() asks each provider for
 * a value at call time and passes the results to newInstance, which calls the presenter
 * constructor with them in the same order. Nothing is cached here, so each get() returns a new
 * presenter. Whether two presenters share a dependency depends only on how the matching provider
 * is scoped.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class MobileTopupScreenPresenter_Factory implements Factory<MobileTopupScreenPresenter> {
  /**
   * Providers are kept instead of values, so each presenter gets whatever its provider yields when
   * get() runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<RefillRepository> refillRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<RecurringTopUpDateResolver> recurringTopUpDateResolverProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public MobileTopupScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<RefillRepository> refillRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<RecurringTopUpDateResolver> recurringTopUpDateResolverProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.refillRepositoryProvider = refillRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.recurringTopUpDateResolverProvider = recurringTopUpDateResolverProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public MobileTopupScreenPresenter get() {
    // Providers are called left to right. If one throws, no presenter is built, and the providers
    // to its left have already run.
    return newInstance(userServiceProvider.get(), refillRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), priceFormatterProvider.get(), activityScreenSpawnerProvider.get(), recurringTopUpDateResolverProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Equivalent to the constructor. The providers are not checked here, so a null provider only
   * fails once get() calls it.
   */
  public static MobileTopupScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<RefillRepository> refillRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<RecurringTopUpDateResolver> recurringTopUpDateResolverProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new MobileTopupScreenPresenter_Factory(userServiceProvider, refillRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, priceFormatterProvider, activityScreenSpawnerProvider, recurringTopUpDateResolverProvider, syncObservableControllerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, with no providers. get() goes
   * through this method too, so both paths construct the presenter the same way.
   */
  public static MobileTopupScreenPresenter newInstance(UserService userService,
      RefillRepository refillRepository, SchedulerProvider schedulerProvider,
      NetworkErrorHandler networkErrorHandler, PriceFormatter priceFormatter,
      ActivityScreenSpawner activityScreenSpawner,
      RecurringTopUpDateResolver recurringTopUpDateResolver,
      SyncObservableController syncObservableController) {
    return new MobileTopupScreenPresenter(userService, refillRepository, schedulerProvider, networkErrorHandler, priceFormatter, activityScreenSpawner, recurringTopUpDateResolver, syncObservableController);
  }
}
