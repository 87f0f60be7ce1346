/*
 * Creates PrepaidPlanRepository objects for Dagger from four providers: the API, the cache, app
 * storage and the sync controller. The constructor only stores them. get() resolves each provider
 * on every call and hands the values to newInstance, the one spot that invokes the repository
 * constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class PrepaidPlanRepository_Factory implements Factory<PrepaidPlanRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public PrepaidPlanRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.appStorageProvider = appStorageProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PrepaidPlanRepository get() {
    // AppStorage comes third, between the cache and the controller. The constructor, create and
    // newInstance all keep that order, and it is fixed by the repository constructor's parameter
    // list.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), appStorageProvider.get(), syncObservableControllerProvider.get());
  }

  public static PrepaidPlanRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new PrepaidPlanRepository_Factory(brandTierApiProvider, cacheProvider, appStorageProvider, syncObservableControllerProvider);
  }

  /**
   * Usable directly when all four dependencies are already at hand, bypassing the providers.
   */
  public static PrepaidPlanRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      AppStorage appStorage, SyncObservableController syncObservableController) {
    return new PrepaidPlanRepository(brandTierApi, cache, appStorage, syncObservableController);
  }
}
