/*
 * Dagger Factory that builds a RepairSearchScreenPresenter from five Providers, one of which
 * supplies a Context. get takes a value from each Provider and passes them to newInstance, so each
 * call makes a new presenter. The static create wraps a set of Providers, and newInstance builds a
 * presenter directly from values.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

/**
 * A {@link dagger.internal.Factory Factory} for {@link RepairSearchScreenPresenter} initialized with constructor-injected
 * values, which are retrieved from wrapped Providers.
 */
public final class RepairSearchScreenPresenter_Factory implements Factory<RepairSearchScreenPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RepairRepository> repairRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * Only stores the Providers; none is called until get.
   */
  public RepairSearchScreenPresenter_Factory(Provider<Context> contextProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider) {
    this.contextProvider = contextProvider;
    this.repairRepositoryProvider = repairRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public RepairSearchScreenPresenter get() {
    // Arguments follow the presenter constructor's order: context, repository, error handler,
    // scheduler provider, storage, which differs from the RepairScreenPresenter factory's order.
    return newInstance(contextProvider.get(), repairRepositoryProvider.get(), networkErrorHandlerProvider.get(), schedulerProvider.get(), appStorageProvider.get());
  }

  public static RepairSearchScreenPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider) {
    return new RepairSearchScreenPresenter_Factory(contextProvider, repairRepositoryProvider, networkErrorHandlerProvider, schedulerProvider, appStorageProvider);
  }

  public static RepairSearchScreenPresenter newInstance(Context context,
      RepairRepository repairRepository, NetworkErrorHandler networkErrorHandler,
      SchedulerProvider schedulerProvider, AppStorage appStorage) {
    // Constructor order differs from this method's name-sorted style only where the presenter
    // declares it; the values pass through unchanged.
    return new RepairSearchScreenPresenter(context, repairRepository, networkErrorHandler, schedulerProvider, appStorage);
  }
}
