/*
 * Dagger Factory for StatisticsRepository, which needs the brand tier API rather than the
 * authorized proxy API, plus a cache and a sync observable controller. The three providers are
 * stored once at construction. get resolves them, and newInstance forwards the results to the
 * repository constructor, so the factory adds nothing beyond wiring.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public StatisticsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Argument order must match the StatisticsRepository constructor: API, cache, then sync
    // controller. Swapping the two non-API arguments would not compile, because their types
    // differ.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static StatisticsRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new StatisticsRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static StatisticsRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new StatisticsRepository(brandTierApi, cache, syncObservableController);
  }
}
