/*
 * Supplies CreditRepository instances for Dagger from providers of the BrandTierApi, the
 * Tele2Cache and the SyncObservableController. The component calls create once, and each get then
 * resolves the three providers and hands the results to newInstance. newInstance is the single
 * call site of the repository constructor here.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class CreditRepository_Factory implements Factory<CreditRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public CreditRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public CreditRepository get() {
    // Resolution follows the constructor's parameter order (API, cache, controller), and a new
    // repository is built on every call.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static CreditRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new CreditRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build a repository without any
   * providers.
   */
  public static CreditRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new CreditRepository(brandTierApi, cache, syncObservableController);
  }
}
