/*
 * Supplies DataBucketsRepository instances for Dagger from four providers: the BrandTierApi, the
 * Tele2Cache, the NetworkHandler and the SyncObservableController. create wraps the providers in a
 * factory, and get resolves them and passes the results to newInstance. newInstance is the only
 * place here that calls the repository constructor. The argument order in get and newInstance must
 * match that constructor exactly.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class DataBucketsRepository_Factory
    implements Factory<DataBucketsRepository> {
  /**
   * The four provider fields line up one for one with the repository constructor's parameters.
   * Adding a dependency means adding a field, a constructor argument, a create parameter and a
   * newInstance parameter together.
   */
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public DataBucketsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public DataBucketsRepository get() {
    // Order here is API, cache, network handler, controller. Each call asks every provider again
    // and returns a new repository.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), networkHandlerProvider.get(), syncObservableControllerProvider.get());
  }

  public static DataBucketsRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new DataBucketsRepository_Factory(brandTierApiProvider, cacheProvider, networkHandlerProvider, syncObservableControllerProvider);
  }

  public static DataBucketsRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      NetworkHandler networkHandler, SyncObservableController syncObservableController) {
    return new DataBucketsRepository(brandTierApi, cache, networkHandler, syncObservableController);
  }
}
