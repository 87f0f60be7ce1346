/*
 * Supplies Go3Repository instances for Dagger from four providers: the BrandTierApi, the
 * Tele2Cache, the NetworkHandler and the SyncObservableController. create wraps the providers, and
 * get resolves them and passes the results to newInstance. newInstance is the only place here that
 * calls the repository constructor. The argument order in get and newInstance must follow that
 * constructor's parameter list.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class Go3Repository_Factory implements Factory<Go3Repository> {
  /**
   * Each provider field corresponds to one constructor parameter, so adding a dependency means
   * changing the field list, the constructor, create and newInstance together.
   */
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public Go3Repository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public Go3Repository get() {
    // Order here is API, cache, network handler, controller. Each call resolves every provider
    // again and returns a new repository.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), networkHandlerProvider.get(), syncObservableControllerProvider.get());
  }

  public static Go3Repository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new Go3Repository_Factory(brandTierApiProvider, cacheProvider, networkHandlerProvider, syncObservableControllerProvider);
  }

  public static Go3Repository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      NetworkHandler networkHandler, SyncObservableController syncObservableController) {
    return new Go3Repository(brandTierApi, cache, networkHandler, syncObservableController);
  }
}
