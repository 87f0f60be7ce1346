/*
 * Dagger Factory that wires TranslationsRepository with the brand tier API, a cache and a sync
 * observable controller, the same dependency set used for statistics. get asks each stored
 * provider for a value at call time and passes the values through newInstance to the constructor.
 * A new repository is therefore built per call, while sharing of the dependencies follows their
 * own bindings.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class TranslationsRepository_Factory implements Factory<TranslationsRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public TranslationsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public TranslationsRepository get() {
    // Lookups happen here rather than in the factory constructor, so the bindings need only be
    // ready when the first repository is requested.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static TranslationsRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new TranslationsRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static TranslationsRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new TranslationsRepository(brandTierApi, cache, syncObservableController);
  }
}
