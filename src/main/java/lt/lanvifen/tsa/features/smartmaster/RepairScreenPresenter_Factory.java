/*
 * Dagger Factory that builds a RepairScreenPresenter from four Providers. get takes a value from
 * each Provider and passes them to newInstance, so each call makes a new presenter. The static
 * create wraps a set of Providers, and newInstance builds a presenter directly from values.
 */
package lt.lanvifen.tsa.features.smartmaster;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

/**
 * A {@link dagger.internal.Factory Factory} for {@link RepairScreenPresenter} initialized with constructor-injected
 * values, which are retrieved from wrapped Providers.
 */
public final class RepairScreenPresenter_Factory implements Factory<RepairScreenPresenter> {
  /**
   * Each Provider is held unused until get is called, so its dependency is resolved at that time.
   */
  private final Provider<RepairRepository> repairRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  public RepairScreenPresenter_Factory(Provider<RepairRepository> repairRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.repairRepositoryProvider = repairRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public RepairScreenPresenter get() {
    // Arguments follow the presenter constructor's order: repository, scheduler provider, error
    // handler, storage.
    return newInstance(repairRepositoryProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), appStorageProvider.get());
  }

  public static RepairScreenPresenter_Factory create(
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new RepairScreenPresenter_Factory(repairRepositoryProvider, schedulerProvider, networkErrorHandlerProvider, appStorageProvider);
  }

  public static RepairScreenPresenter newInstance(RepairRepository repairRepository,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      AppStorage appStorage) {
    // The presenter uses the repository, scheduler provider and storage to build its own
    // RepairHistoryLoader.
    return new RepairScreenPresenter(repairRepository, schedulerProvider, networkErrorHandler, appStorage);
  }
}
