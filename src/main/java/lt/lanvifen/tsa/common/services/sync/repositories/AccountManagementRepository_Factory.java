/*
 * Supplies AccountManagementRepository instances for Dagger by holding one Provider for each
 * constructor dependency and resolving them only when get is called. A component obtains the
 * factory through create and then calls get. get forwards the five resolved values to newInstance,
 * which is the only place here that calls the repository constructor. newInstance can also be
 * called directly with values that are already resolved, without going through the providers.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;

@SuppressWarnings("unchecked")
public final class AccountManagementRepository_Factory
    implements Factory<AccountManagementRepository> {
  /**
   * The factory keeps Provider fields rather than resolved values, so nothing is looked up until
   * get runs. The five fields match the five constructor parameters one for one.
   */
  private final Provider<BrandTierApi> apiProvider;

  private final Provider<Tele2Cache> cacheProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public AccountManagementRepository_Factory(Provider<BrandTierApi> apiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.appStorageProvider = appStorageProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public AccountManagementRepository get() {
    // Providers are resolved left to right in the constructor's parameter order: API, cache,
    // network handler, storage, controller. Each call builds a new repository. Whether the
    // dependencies are shared between calls depends on how their providers are bound.
    return newInstance(apiProvider.get(), cacheProvider.get(), networkHandlerProvider.get(), appStorageProvider.get(), syncObservableControllerProvider.get());
  }

  public static AccountManagementRepository_Factory create(Provider<BrandTierApi> apiProvider,
      Provider<Tele2Cache> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new AccountManagementRepository_Factory(apiProvider, cacheProvider, networkHandlerProvider, appStorageProvider, syncObservableControllerProvider);
  }

  public static AccountManagementRepository newInstance(BrandTierApi api, Tele2Cache cache,
      NetworkHandler networkHandler, AppStorage appStorage,
      SyncObservableController syncObservableController) {
    return new AccountManagementRepository(api, cache, networkHandler, appStorage, syncObservableController);
  }
}
