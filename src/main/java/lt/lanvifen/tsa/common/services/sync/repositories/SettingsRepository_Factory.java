/*
 * Dagger Factory that assembles SettingsRepository from three dependencies: the authorized proxy
 * API, a cache and a sync observable controller. It keeps one provider per dependency, and get
 * resolves all three, then passes them to newInstance, which calls the constructor directly. The
 * static create and newInstance methods let callers either wrap providers or build an instance
 * from ready objects.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AuthorizedProxyApi> authorizedProxyApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public SettingsRepository_Factory(Provider<AuthorizedProxyApi> authorizedProxyApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.authorizedProxyApiProvider = authorizedProxyApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are resolved in constructor-parameter order, and every get call constructs a new
    // SettingsRepository even if the providers return shared objects.
    return newInstance(authorizedProxyApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new SettingsRepository_Factory(authorizedProxyApiProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static SettingsRepository newInstance(AuthorizedProxyApi authorizedProxyApi,
      Tele2Cache cache, SyncObservableController syncObservableController) {
    return new SettingsRepository(authorizedProxyApi, cache, syncObservableController);
  }
}
