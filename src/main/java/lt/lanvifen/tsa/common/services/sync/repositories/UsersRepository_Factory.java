/*
 * Dagger Factory for UsersRepository, which has the widest dependency set in this group: the brand
 * tier API, an identity API, a cache, app storage and a network handler. Five providers are held
 * in final fields. get resolves each one, and newInstance forwards them in constructor order to
 * build a new repository. The static create method takes the same five providers, so any code that
 * wires this factory by hand must supply all of them.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.IdentityApi;

public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  /**
   * This provider is kept separate from the brand tier API provider because the repository takes
   * both APIs.
   */
  private final Provider<IdentityApi> identityApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public UsersRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<IdentityApi> identityApiProvider, Provider<Tele2Cache> cacheProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.identityApiProvider = identityApiProvider;
    this.cacheProvider = cacheProvider;
    this.appStorageProvider = appStorageProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public UsersRepository get() {
    // Each of the five providers is queried on every call, in the order the constructor lists
    // them.
    return newInstance(brandTierApiProvider.get(), identityApiProvider.get(), cacheProvider.get(), appStorageProvider.get(), networkHandlerProvider.get());
  }

  public static UsersRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<IdentityApi> identityApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<AppStorage> appStorageProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new UsersRepository_Factory(brandTierApiProvider, identityApiProvider, cacheProvider, appStorageProvider, networkHandlerProvider);
  }

  public static UsersRepository newInstance(BrandTierApi brandTierApi, IdentityApi identityApi,
      Tele2Cache cache, AppStorage appStorage, NetworkHandler networkHandler) {
    return new UsersRepository(brandTierApi, identityApi, cache, appStorage, networkHandler);
  }
}
