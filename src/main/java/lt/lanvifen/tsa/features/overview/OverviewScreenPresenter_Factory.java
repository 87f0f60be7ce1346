/*
 * Builds OverviewScreenPresenter instances for Dagger from ten providers of the presenter's
 * collaborators. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() asks every provider for a value, in the order of the presenter's constructor, and
 * hands the values to newInstance. create is a static shortcut to the constructor. newInstance
 * lets a caller that already holds all ten values build a presenter without any providers. Because
 * get() calls each provider again, whether two presenters share a collaborator depends on how the
 * binding behind that provider is scoped.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.main.MainActivityPresenter;

public final class OverviewScreenPresenter_Factory implements Factory<OverviewScreenPresenter> {
  /**
   * Each field holds a provider rather than an instance, so a value is looked up only when a
   * presenter is built, and one factory can be kept and asked many times.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  private final Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory never triggers a lookup
   * of any dependency.
   */
  public OverviewScreenPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.bucketBalancesRepositoryProvider = bucketBalancesRepositoryProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  /**
   * Resolves all ten providers on each call, left to right in argument order, before newInstance
   * runs. A provider that throws aborts the call before any presenter exists.
   */
  @Override
  public OverviewScreenPresenter get() {
    return newInstance(appStorageProvider.get(), mainActivityPresenterProvider.get(), schedulerProvider.get(), userServiceProvider.get(), loadIndicatorProvider.get(), creditRepositoryProvider.get(), bucketBalancesRepositoryProvider.get(), globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Every parameter here has a distinct type, so getting
   * the order wrong between create, the constructor and newInstance fails to compile instead of
   * wiring the wrong dependency.
   */
  public static OverviewScreenPresenter_Factory create(Provider<AppStorage> appStorageProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new OverviewScreenPresenter_Factory(appStorageProvider, mainActivityPresenterProvider, schedulerProvider, userServiceProvider, loadIndicatorProvider, creditRepositoryProvider, bucketBalancesRepositoryProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider, syncObservableControllerProvider);
  }

  /**
   * Passes the values straight to the presenter constructor with no checks, so a null argument
   * reaches the presenter unchanged. A change to that constructor's parameters must be made here,
   * in get() and in create together.
   */
  public static OverviewScreenPresenter newInstance(AppStorage appStorage,
      MainActivityPresenter mainActivityPresenter, SchedulerProvider schedulerProvider,
      UserService userService, DataSyncLoadIndicator loadIndicator,
      CreditRepository creditRepository, BucketBalancesRepository bucketBalancesRepository,
      GlobalMessagesHandler globalMessagesHandler, ActivityScreenSpawner activityScreenSpawner,
      SyncObservableController syncObservableController) {
    return new OverviewScreenPresenter(appStorage, mainActivityPresenter, schedulerProvider, userService, loadIndicator, creditRepository, bucketBalancesRepository, globalMessagesHandler, activityScreenSpawner, syncObservableController);
  }
}
