/*
 * Dagger factory for ForbiddenInterceptor. create stores the providers, and each get call pulls a
 * fresh AppStorage and Tele2Cache from them and builds a new interceptor, with no caching in this
 * class.
 */
package lt.lanvifen.tsa.common.services.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.Tele2Cache;

public final class ForbiddenInterceptor_Factory implements Factory<ForbiddenInterceptor> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Tele2Cache> tele2CacheProvider;

  public ForbiddenInterceptor_Factory(
      Provider<AppStorage> appStorageProvider, Provider<Tele2Cache> tele2CacheProvider) {
    this.appStorageProvider = appStorageProvider;
    this.tele2CacheProvider = tele2CacheProvider;
  }

  @Override
  public ForbiddenInterceptor get() {
    return newInstance(appStorageProvider.get(), tele2CacheProvider.get());
  }

  public static ForbiddenInterceptor_Factory create(
      Provider<AppStorage> appStorageProvider, Provider<Tele2Cache> tele2CacheProvider) {
    return new ForbiddenInterceptor_Factory(appStorageProvider, tele2CacheProvider);
  }

  /**
   * Builds an interceptor directly from ready instances without going through the providers; get
   * delegates here.
   */
  public static ForbiddenInterceptor newInstance(AppStorage appStorage, Tele2Cache tele2Cache) {
    return new ForbiddenInterceptor(appStorage, tele2Cache);
  }
}
