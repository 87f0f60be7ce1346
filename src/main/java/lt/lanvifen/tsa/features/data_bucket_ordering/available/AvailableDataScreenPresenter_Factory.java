/*
 * Builds AvailableDataScreenPresenter instances for Dagger from six providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() calls each provider once, in constructor-argument order, and passes the
 * results to newInstance. newInstance is the one place the presenter constructor is invoked. A
 * change to that constructor's parameters must therefore be mirrored in the fields, in both
 * constructors' parameter lists and in the argument order in get().
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class AvailableDataScreenPresenter_Factory implements Factory<AvailableDataScreenPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<DataBucketsRepository> bucketsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoaderProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<AppStorage> appStorageProvider;

  public AvailableDataScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<DataBucketsRepository> bucketsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoaderProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.bucketsRepositoryProvider = bucketsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public AvailableDataScreenPresenter get() {
    // Each call builds a new presenter. Whether the six dependencies it receives are shared with
    // other objects depends on how their providers are scoped, not on this factory.
    return newInstance(userServiceProvider.get(), bucketsRepositoryProvider.get(), schedulerProvider.get(), dataSyncLoaderProvider.get(), syncObservableControllerProvider.get(), appStorageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static AvailableDataScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<DataBucketsRepository> bucketsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoaderProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new AvailableDataScreenPresenter_Factory(userServiceProvider, bucketsRepositoryProvider, schedulerProvider, dataSyncLoaderProvider, syncObservableControllerProvider, appStorageProvider);
  }

  public static AvailableDataScreenPresenter newInstance(UserService userService,
      DataBucketsRepository bucketsRepository, SchedulerProvider schedulerProvider,
      DataSyncLoadIndicator dataSyncLoader, SyncObservableController syncObservableController,
      AppStorage appStorage) {
    // Arguments are passed by position, so the presenter's constructor must accept exactly these
    // types in exactly this order.
    return new AvailableDataScreenPresenter(userService, bucketsRepository, schedulerProvider, dataSyncLoader, syncObservableController, appStorage);
  }
}
