/*
 * Creates OAuthAuthenticationRepository instances for Dagger from five providers: the identity
 * API, the network handler, the AppAuth AuthorizationService, the cache and app storage. Unlike
 * the sync-related factories in this package, it takes no SyncObservableController and no
 * BrandTierApi. The constructor only stores the providers. get() resolves each one per call and
 * passes the results to newInstance, the only place that invokes the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.IdentityApi;

import net.openid.appauth.AuthorizationService;

public final class OAuthAuthenticationRepository_Factory implements Factory<OAuthAuthenticationRepository> {
  private final Provider<IdentityApi> identityApiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<AppStorage> appStorageProvider;

  public OAuthAuthenticationRepository_Factory(Provider<IdentityApi> identityApiProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<AuthorizationService> authServiceProvider, Provider<Tele2Cache> cacheProvider,
      Provider<AppStorage> appStorageProvider) {
    this.identityApiProvider = identityApiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.authServiceProvider = authServiceProvider;
    this.cacheProvider = cacheProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public OAuthAuthenticationRepository get() {
    // The AuthorizationService is requested from its provider on every get(), so whether
    // repositories share one service object is decided by that provider's binding.
    return newInstance(identityApiProvider.get(), networkHandlerProvider.get(), authServiceProvider.get(), cacheProvider.get(), appStorageProvider.get());
  }

  public static OAuthAuthenticationRepository_Factory create(
      Provider<IdentityApi> identityApiProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<AuthorizationService> authServiceProvider, Provider<Tele2Cache> cacheProvider,
      Provider<AppStorage> appStorageProvider) {
    return new OAuthAuthenticationRepository_Factory(identityApiProvider, networkHandlerProvider, authServiceProvider, cacheProvider, appStorageProvider);
  }

  /**
   * Parameter order here must match the repository constructor, since all five values are passed
   * positionally.
   */
  public static OAuthAuthenticationRepository newInstance(IdentityApi identityApi,
      NetworkHandler networkHandler, AuthorizationService authService, Tele2Cache cache,
      AppStorage appStorage) {
    return new OAuthAuthenticationRepository(identityApi, networkHandler, authService, cache, appStorage);
  }
}
