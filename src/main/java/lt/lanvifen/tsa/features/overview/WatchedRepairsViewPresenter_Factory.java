/*
 * Builds WatchedRepairsViewPresenter instances for Dagger from providers of AppStorage and
 * SyncObservableController. The constructor and the static create shortcut only store the
 * providers. get() resolves both, storage first, and passes them to newInstance, which calls the
 * presenter constructor.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class WatchedRepairsViewPresenter_Factory implements Factory<WatchedRepairsViewPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public WatchedRepairsViewPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new presenter each time this factory is
   * asked.
   */
  @Override
  public WatchedRepairsViewPresenter get() {
    return newInstance(appStorageProvider.get(), syncObservableControllerProvider.get());
  }

  public static WatchedRepairsViewPresenter_Factory create(Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new WatchedRepairsViewPresenter_Factory(appStorageProvider, syncObservableControllerProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers. No null checks are made.
   */
  public static WatchedRepairsViewPresenter newInstance(AppStorage appStorage,
      SyncObservableController syncObservableController) {
    return new WatchedRepairsViewPresenter(appStorage, syncObservableController);
  }
}
