/*
 * Supplies InsuranceRepository instances for Dagger from four providers: the BrandTierApi, the
 * Tele2Cache, the SyncObservableController and the NetworkHandler. create wraps the providers, and
 * get resolves them and passes them to newInstance. newInstance is the only call site of the
 * repository constructor here. The parameter order of that constructor differs from the other
 * factories in this package that take the same four dependencies.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class InsuranceRepository_Factory
    implements Factory<InsuranceRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InsuranceRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Here the controller is passed before the network handler, matching InsuranceRepository's
    // constructor. DataBucketsRepository_Factory and Go3Repository_Factory pass these two the
    // other way round, so copying a call between them would mismatch the types.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), syncObservableControllerProvider.get(), networkHandlerProvider.get());
  }

  public static InsuranceRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<Tele2Cache> cacheProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InsuranceRepository_Factory(brandTierApiProvider, cacheProvider, syncObservableControllerProvider, networkHandlerProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, in the same argument
   * order as get.
   */
  public static InsuranceRepository newInstance(BrandTierApi brandTierApi, Tele2Cache cache,
      SyncObservableController syncObservableController, NetworkHandler networkHandler) {
    return new InsuranceRepository(brandTierApi, cache, syncObservableController, networkHandler);
  }
}
