/*
 * Produces MarketingMessagesRepository objects for Dagger from three stored providers for the API,
 * the cache and the sync controller. get() resolves all three on each call and forwards them to
 * newInstance, the only spot that runs the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class MarketingMessagesRepository_Factory implements Factory<MarketingMessagesRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public MarketingMessagesRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public MarketingMessagesRepository get() {
    // A new repository is created on every call and the factory keeps no reference to it, so any
    // single-instance behaviour has to come from the binding that uses this factory.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static MarketingMessagesRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new MarketingMessagesRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  /**
   * Lets callers build the repository directly, outside the provider path, with the same three
   * dependencies in the same order.
   */
  public static MarketingMessagesRepository newInstance(BrandTierApi brandTierApi,
      Tele2Cache cache, SyncObservableController syncObservableController) {
    return new MarketingMessagesRepository(brandTierApi, cache, syncObservableController);
  }
}
