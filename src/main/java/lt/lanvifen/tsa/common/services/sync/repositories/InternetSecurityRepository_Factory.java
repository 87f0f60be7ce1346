/*
 * Builds InternetSecurityRepository instances for Dagger's object graph from four providers. The
 * constructor only stores the providers. Nothing is resolved until get() runs, which pulls one
 * value from each provider and passes them to newInstance. create is a static route to the
 * constructor. newInstance is the one place that calls the repository constructor, so a change to
 * that constructor's parameters has to be mirrored in the fields, the constructor, create and
 * newInstance.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

public final class InternetSecurityRepository_Factory implements Factory<InternetSecurityRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public InternetSecurityRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public InternetSecurityRepository get() {
    // Each call asks every provider again, so whether repeated get() calls share the same
    // BrandTierApi, NetworkHandler, cache or controller depends on how those providers are bound,
    // not on this factory.
    return newInstance(brandTierApiProvider.get(), networkHandlerProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get());
  }

  public static InternetSecurityRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new InternetSecurityRepository_Factory(brandTierApiProvider, networkHandlerProvider, cacheProvider, syncObservableControllerProvider);
  }

  public static InternetSecurityRepository newInstance(BrandTierApi brandTierApi,
      NetworkHandler networkHandler, Tele2Cache cache,
      SyncObservableController syncObservableController) {
    return new InternetSecurityRepository(brandTierApi, networkHandler, cache, syncObservableController);
  }
}
