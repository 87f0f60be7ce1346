/*
 * Supplies HelpRepository instances for Dagger from a BrandTierApi provider and a Tele2Cache
 * provider. Both are resolved only when get is called.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;

@SuppressWarnings("unchecked")
public final class HelpRepository_Factory implements Factory<HelpRepository> {
  private final Provider<BrandTierApi> apiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  public HelpRepository_Factory(Provider<BrandTierApi> apiProvider,
      Provider<Tele2Cache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HelpRepository get() {
    // The API is resolved before the cache, as the constructor expects. A new repository is
    // returned on every call.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static HelpRepository_Factory create(Provider<BrandTierApi> apiProvider,
      Provider<Tele2Cache> cacheProvider) {
    return new HelpRepository_Factory(apiProvider, cacheProvider);
  }

  public static HelpRepository newInstance(BrandTierApi api, Tele2Cache cache) {
    return new HelpRepository(api, cache);
  }
}
