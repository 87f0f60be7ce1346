/*
 * Builds PlanOffersRepository objects for Dagger from three stored providers for the API, the
 * cache and the sync controller. get() resolves them per call and forwards them to newInstance,
 * the single place that calls the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class PlanOffersRepository_Factory implements Factory<PlanOffersRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public PlanOffersRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PlanOffersRepository get() {
    // Each call yields a new repository. Sharing of the API, cache or controller between
    // repositories depends only on how those providers are bound.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static PlanOffersRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new PlanOffersRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  /**
   * The three arguments pass positionally, so their order must track the repository constructor if
   * it changes.
   */
  public static PlanOffersRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new PlanOffersRepository(brandTierApi, cache, syncObservableController);
  }
}
