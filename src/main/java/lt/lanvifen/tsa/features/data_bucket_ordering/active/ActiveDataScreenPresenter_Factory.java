/*
 * Builds ActiveDataScreenPresenter instances from six providers. get() takes one value from each
 * provider in the constructor's parameter order and passes them to newInstance, which calls the
 * presenter constructor. create is a static shorthand for the constructor. The factory caches
 * nothing, so every get() call builds a new presenter, although the dependencies it receives may
 * be shared, depending on their own providers.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class ActiveDataScreenPresenter_Factory implements Factory<ActiveDataScreenPresenter> {
  /**
   * These providers are kept so that dependencies are fetched at each get() call, not when the
   * factory is built.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<DataBucketsRepository> bucketsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoaderProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<AppStorage> appStorageProvider;

  public ActiveDataScreenPresenter_Factory(Provider<UserService> userServiceProvider,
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
  public ActiveDataScreenPresenter get() {
    // The argument order must match newInstance's parameters; all six get() calls run, left to
    // right, before the presenter is constructed. If any provider throws, no presenter is created.
    return newInstance(userServiceProvider.get(), bucketsRepositoryProvider.get(), schedulerProvider.get(), dataSyncLoaderProvider.get(), syncObservableControllerProvider.get(), appStorageProvider.get());
  }

  public static ActiveDataScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<DataBucketsRepository> bucketsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoaderProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider) {
    // Same result as calling the constructor with the six providers.
    return new ActiveDataScreenPresenter_Factory(userServiceProvider, bucketsRepositoryProvider, schedulerProvider, dataSyncLoaderProvider, syncObservableControllerProvider, appStorageProvider);
  }

  public static ActiveDataScreenPresenter newInstance(UserService userService,
      DataBucketsRepository bucketsRepository, SchedulerProvider schedulerProvider,
      DataSyncLoadIndicator dataSyncLoader, SyncObservableController syncObservableController,
      AppStorage appStorage) {
    // Direct construction with ready values, without providers; the same presenter results when
    // its dependencies are already at hand.
    return new ActiveDataScreenPresenter(userService, bucketsRepository, schedulerProvider, dataSyncLoader, syncObservableController, appStorage);
  }
}
