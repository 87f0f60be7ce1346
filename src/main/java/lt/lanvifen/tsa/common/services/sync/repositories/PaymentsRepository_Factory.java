/*
 * Supplies PaymentsRepository objects to Dagger by holding three providers: the API, the cache and
 * the sync controller. The constructor only stores them. Each get() resolves them and passes the
 * values to newInstance, which also serves callers that already hold the dependencies.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public PaymentsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Providers are resolved left to right on each call. The factory creates a fresh repository
    // every time and caches nothing itself.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static PaymentsRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // No provider is checked here, so a null provider only fails with a NullPointerException when
    // get() is called.
    return new PaymentsRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static PaymentsRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new PaymentsRepository(brandTierApi, cache, syncObservableController);
  }
}
