/*
 * Supplies BucketBalancesRepository instances for Dagger from three providers: the BrandTierApi,
 * the Tele2Cache and the SyncObservableController. create builds the factory, and get resolves
 * each provider and passes the values on to newInstance. newInstance is the only path to the
 * repository constructor in this class, so a change to that constructor must be mirrored there.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class BucketBalancesRepository_Factory
    implements Factory<BucketBalancesRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public BucketBalancesRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public BucketBalancesRepository get() {
    // Providers are resolved in the constructor's parameter order (API, cache, controller), and
    // every call returns a new repository.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static BucketBalancesRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new BucketBalancesRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, without using the
   * providers.
   */
  public static BucketBalancesRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new BucketBalancesRepository(brandTierApi, cache, syncObservableController);
  }
}
