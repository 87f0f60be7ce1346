/*
 * Builds OffersViewModel instances for Dagger. The eight providers passed to create or to the
 * constructor are stored. Each get() asks every provider for a value and hands them, in a fixed
 * order, to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * every get() yields a separate view model; whether its dependencies are shared depends on each
 * provider's own scope. newInstance can also be called directly with ready objects, which skips
 * the providers.
 */
package lt.lanvifen.tsa.features.offers.v2.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.offers.LoadPlanOffersUseCase;

/**
 * The fields keep providers rather than values, so dependencies are resolved at each get() and
 * never at construction.
 */
public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<LoadPlanOffersUseCase> loadOffersUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider;

  /**
   * This holds a Provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps it
   * with schedulerProvider.get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public OffersViewModel_Factory(Provider<LoadPlanOffersUseCase> loadOffersUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.loadOffersUseCaseProvider = loadOffersUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.dataSyncLoadIndicatorProvider = dataSyncLoadIndicatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OffersViewModel get() {
    // Arguments are evaluated left to right, which fixes the order in which the providers are
    // queried. If any provider throws, the exception propagates and no view model is built.
    return newInstance(loadOffersUseCaseProvider.get(), userServiceProvider.get(), appStorageProvider.get(), activityScreenSpawnerProvider.get(), syncObservableControllerProvider.get(), globalMessagesHandlerProvider.get(), dataSyncLoadIndicatorProvider.get(), schedulerProvider.get());
  }

  /**
   * This is a static equivalent of the constructor. It performs no checks, so a null provider
   * fails only later, when get() calls it.
   */
  public static OffersViewModel_Factory create(
      Provider<LoadPlanOffersUseCase> loadOffersUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OffersViewModel_Factory(loadOffersUseCaseProvider, userServiceProvider, appStorageProvider, activityScreenSpawnerProvider, syncObservableControllerProvider, globalMessagesHandlerProvider, dataSyncLoadIndicatorProvider, schedulerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers and forwards them unchanged, in parameter
   * order, to the view model constructor.
   */
  public static OffersViewModel newInstance(LoadPlanOffersUseCase loadOffersUseCase,
      UserService userService, AppStorage appStorage,
      ActivityScreenSpawner activityScreenSpawner, SyncObservableController syncObservableController,
      GlobalMessagesHandler globalMessagesHandler, DataSyncLoadIndicator dataSyncLoadIndicator,
      SchedulerProvider schedulerProvider) {
    return new OffersViewModel(loadOffersUseCase, userService, appStorage, activityScreenSpawner, syncObservableController, globalMessagesHandler, dataSyncLoadIndicator, schedulerProvider);
  }
}
