/*
 * Dagger factory for StatisticsScreenPresenter. It holds five providers, one per dependency. get
 * resolves each of them in turn and hands the values to the static provide method, which calls
 * PresentersModule and rejects a null result. The static create method builds the factory from the
 * providers.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.statistics.StatisticsScreenPresenter;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class PresentersModule_ProvideStatisticsScreenPresenterFactory implements Factory<StatisticsScreenPresenter> {
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is looked up until get runs.
   */
  public PresentersModule_ProvideStatisticsScreenPresenterFactory(Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider, Provider<SyncObservableController> syncObservableControllerProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public StatisticsScreenPresenter get() {
    // The five providers are read in the order of the module method's parameters. Each get call
    // resolves them again, so an unscoped provider gives a new instance to every presenter.
    return provideStatisticsScreenPresenter(statisticsRepositoryProvider.get(), schedulerProviderProvider.get(), userServiceProvider.get(), appStorageProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get is called.
   */
  public static PresentersModule_ProvideStatisticsScreenPresenterFactory create(Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider, Provider<SyncObservableController> syncObservableControllerProvider) {
    return new PresentersModule_ProvideStatisticsScreenPresenterFactory(statisticsRepositoryProvider, schedulerProviderProvider, userServiceProvider, appStorageProvider, syncObservableControllerProvider);
  }

  public static StatisticsScreenPresenter provideStatisticsScreenPresenter(StatisticsRepository statisticsRepository, SchedulerProvider schedulerProvider, UserService userService, AppStorage appStorage, SyncObservableController syncObservableController) {
    // Throws a NullPointerException if PresentersModule returns null, because a provide method
    // must not return null.
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideStatisticsScreenPresenter(statisticsRepository, schedulerProvider, userService, appStorage, syncObservableController));
  }
}
