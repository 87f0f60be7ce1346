/*
 * Dagger Factory for DataBalancePresenter built from six providers, including this package's
 * BucketModelFactory and the same DataSyncLoadIndicator type that CreditViewPresenter uses. create
 * stores the providers, and get resolves them all on every call. newInstance forwards them to the
 * constructor in the order syncObservableController, bucketModelFactory, bucketBalancesRepository,
 * schedulerProvider, userService, loadIndicator.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class DataBalancePresenter_Factory implements Factory<DataBalancePresenter> {
  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * BucketModelFactory has no import, so it resolves to the class in this same package.
   */
  private final Provider<BucketModelFactory> bucketModelFactoryProvider;

  private final Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  public DataBalancePresenter_Factory(
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<BucketModelFactory> bucketModelFactoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider) {
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.bucketModelFactoryProvider = bucketModelFactoryProvider;
    this.bucketBalancesRepositoryProvider = bucketBalancesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
  }

  @Override
  public DataBalancePresenter get() {
    // Nothing is cached here: every get builds a new presenter from freshly requested
    // dependencies.
    return newInstance(syncObservableControllerProvider.get(), bucketModelFactoryProvider.get(), bucketBalancesRepositoryProvider.get(), schedulerProvider.get(), userServiceProvider.get(), loadIndicatorProvider.get());
  }

  public static DataBalancePresenter_Factory create(
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<BucketModelFactory> bucketModelFactoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider) {
    return new DataBalancePresenter_Factory(syncObservableControllerProvider, bucketModelFactoryProvider, bucketBalancesRepositoryProvider, schedulerProvider, userServiceProvider, loadIndicatorProvider);
  }

  /**
   * Code that does not go through Dagger can call this directly, but must supply all six
   * dependencies itself.
   */
  public static DataBalancePresenter newInstance(
      SyncObservableController syncObservableController, BucketModelFactory bucketModelFactory,
      BucketBalancesRepository bucketBalancesRepository, SchedulerProvider schedulerProvider,
      UserService userService, DataSyncLoadIndicator loadIndicator) {
    return new DataBalancePresenter(syncObservableController, bucketModelFactory, bucketBalancesRepository, schedulerProvider, userService, loadIndicator);
  }
}
