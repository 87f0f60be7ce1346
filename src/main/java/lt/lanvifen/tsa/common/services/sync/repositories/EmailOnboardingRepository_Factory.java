/*
 * Supplies EmailOnboardingRepository instances for Dagger from providers of the
 * IdentityApiAuthorized, the AppStorage and the Tele2Cache. create wraps the three providers, and
 * get resolves them and passes the results to newInstance. newInstance is the only call site of
 * the repository constructor in this class.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized;

@SuppressWarnings("unchecked")
public final class EmailOnboardingRepository_Factory
    implements Factory<EmailOnboardingRepository> {
  private final Provider<IdentityApiAuthorized> identityApiProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Tele2Cache> cacheProvider;

  public EmailOnboardingRepository_Factory(Provider<IdentityApiAuthorized> identityApiProvider,
      Provider<AppStorage> appStorageProvider, Provider<Tele2Cache> cacheProvider) {
    this.identityApiProvider = identityApiProvider;
    this.appStorageProvider = appStorageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EmailOnboardingRepository get() {
    // Providers are resolved in the constructor's parameter order (identity API, storage, cache),
    // and every call returns a new repository.
    return newInstance(identityApiProvider.get(), appStorageProvider.get(), cacheProvider.get());
  }

  public static EmailOnboardingRepository_Factory create(
      Provider<IdentityApiAuthorized> identityApiProvider, Provider<AppStorage> appStorageProvider,
      Provider<Tele2Cache> cacheProvider) {
    return new EmailOnboardingRepository_Factory(identityApiProvider, appStorageProvider, cacheProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, without going through
   * the providers.
   */
  public static EmailOnboardingRepository newInstance(IdentityApiAuthorized identityApi,
      AppStorage appStorage, Tele2Cache cache) {
    return new EmailOnboardingRepository(identityApi, appStorage, cache);
  }
}
