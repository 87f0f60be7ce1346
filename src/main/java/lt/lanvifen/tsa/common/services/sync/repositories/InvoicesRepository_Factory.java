/*
 * Supplies InvoicesRepository objects to Dagger by wrapping three providers: the API, the cache
 * and the sync controller. Construction only keeps the providers. Each get() resolves them and
 * hands the values to newInstance, which can also be called directly with ready-made dependencies.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class InvoicesRepository_Factory implements Factory<InvoicesRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public InvoicesRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public InvoicesRepository get() {
    // Arguments go positionally through newInstance, so their order must match the repository
    // constructor: BrandTierApi, then Tele2Cache, then SyncObservableController.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static InvoicesRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // No provider is checked here, so a null provider only fails with a NullPointerException when
    // get() is later called.
    return new InvoicesRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static InvoicesRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new InvoicesRepository(brandTierApi, cache, syncObservableController);
  }
}
