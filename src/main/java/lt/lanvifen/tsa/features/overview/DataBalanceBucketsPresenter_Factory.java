/*
 * Dagger Factory for DataBalanceBucketsPresenter that holds four providers. get resolves all of
 * them on each call, and newInstance passes them to the constructor in the order
 * bucketBalancesRepository, schedulerProvider, userService, syncObservableController.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class DataBalanceBucketsPresenter_Factory implements Factory<DataBalanceBucketsPresenter> {
  private final Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public DataBalanceBucketsPresenter_Factory(
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.bucketBalancesRepositoryProvider = bucketBalancesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public DataBalanceBucketsPresenter get() {
    // Builds a fresh presenter on every call; whether dependencies are shared is decided by the
    // providers.
    return newInstance(bucketBalancesRepositoryProvider.get(), schedulerProvider.get(), userServiceProvider.get(), syncObservableControllerProvider.get());
  }

  public static DataBalanceBucketsPresenter_Factory create(
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new DataBalanceBucketsPresenter_Factory(bucketBalancesRepositoryProvider, schedulerProvider, userServiceProvider, syncObservableControllerProvider);
  }

  /**
   * syncObservableController comes last here but first in DataBalancePresenter_Factory, so each
   * factory's order must follow its own presenter's constructor, not a common pattern.
   */
  public static DataBalanceBucketsPresenter newInstance(
      BucketBalancesRepository bucketBalancesRepository, SchedulerProvider schedulerProvider,
      UserService userService, SyncObservableController syncObservableController) {
    return new DataBalanceBucketsPresenter(bucketBalancesRepository, schedulerProvider, userService, syncObservableController);
  }
}
