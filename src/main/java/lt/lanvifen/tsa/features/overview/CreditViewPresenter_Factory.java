/*
 * Dagger Factory that builds CreditViewPresenter from six providers, one per constructor
 * parameter. create wraps the providers, get resolves every provider and passes the results to
 * newInstance, and newInstance calls the constructor directly. The argument order is userService,
 * creditRepository, schedulerProvider, activityScreenSpawner, loadIndicator and
 * syncObservableController.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class CreditViewPresenter_Factory implements Factory<CreditViewPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider, not the SchedulerProvider
   * itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public CreditViewPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public CreditViewPresenter get() {
    // Each call asks every provider again and constructs a new presenter, so whether dependencies
    // are shared depends on the providers, not on this factory.
    return newInstance(userServiceProvider.get(), creditRepositoryProvider.get(), schedulerProvider.get(), activityScreenSpawnerProvider.get(), loadIndicatorProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static CreditViewPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new CreditViewPresenter_Factory(userServiceProvider, creditRepositoryProvider, schedulerProvider, activityScreenSpawnerProvider, loadIndicatorProvider, syncObservableControllerProvider);
  }

  /**
   * The parameter order matches the CreditViewPresenter constructor, so changing that
   * constructor's signature means changing this method, create and get together.
   */
  public static CreditViewPresenter newInstance(UserService userService,
      CreditRepository creditRepository, SchedulerProvider schedulerProvider,
      ActivityScreenSpawner activityScreenSpawner, DataSyncLoadIndicator loadIndicator,
      SyncObservableController syncObservableController) {
    return new CreditViewPresenter(userService, creditRepository, schedulerProvider, activityScreenSpawner, loadIndicator, syncObservableController);
  }
}
