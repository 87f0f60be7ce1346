/*
 * Supplies GlobalMessagesRepository instances for Dagger from a BrandTierApi provider and a
 * Tele2Cache provider. create wraps the two providers, and get resolves them and forwards the
 * values to newInstance, which calls the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;

@SuppressWarnings("unchecked")
public final class GlobalMessagesRepository_Factory
    implements Factory<GlobalMessagesRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  public GlobalMessagesRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GlobalMessagesRepository get() {
    // The API is resolved before the cache, matching the constructor. Every call builds a new
    // repository.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get());
  }

  public static GlobalMessagesRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<Tele2Cache> cacheProvider) {
    return new GlobalMessagesRepository_Factory(brandTierApiProvider, cacheProvider);
  }

  public static GlobalMessagesRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache) {
    return new GlobalMessagesRepository(brandTierApi, cache);
  }
}
