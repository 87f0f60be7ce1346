/*
 * Creates RefillRepository objects for Dagger from four providers: the API, the cache, app storage
 * and the sync controller. The constructor only stores them. Each get() resolves all four and
 * passes them to newInstance, the only place that runs the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class RefillRepository_Factory implements Factory<RefillRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public RefillRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.appStorageProvider = appStorageProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public RefillRepository get() {
    // Argument order (API, cache, storage, controller) must match the repository constructor. A
    // new repository comes back on each call, and nothing is cached here.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), appStorageProvider.get(), syncObservableControllerProvider.get());
  }

  public static RefillRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // No provider is checked here, so a null provider only fails with a NullPointerException when
    // get() resolves it.
    return new RefillRepository_Factory(brandTierApiProvider, cacheProvider, appStorageProvider, syncObservableControllerProvider);
  }

  public static RefillRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      AppStorage appStorage, SyncObservableController syncObservableController) {
    return new RefillRepository(brandTierApi, cache, appStorage, syncObservableController);
  }
}
