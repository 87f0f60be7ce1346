/*
 * Builds the Tele2Cache from a Gson instance and a CacheDao, the same types supplied by
 * AppModule_ProvidesGsonFactory and DatabaseModule_ProvideCacheDaoFactory. Each get() resolves
 * both providers, Gson first, and passes them to provideTele2Cache, which delegates to
 * DatabaseModule.INSTANCE and throws if it returns null.
 */
package lt.lanvifen.tsa.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.CacheDao;
import lt.lanvifen.storage.cache.Tele2Cache;

public final class DatabaseModule_ProvideTele2CacheFactory implements Factory<Tele2Cache> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CacheDao> cacheDaoProvider;

  /**
   * Only stores the providers, so neither dependency is resolved until get() is called.
   */
  public DatabaseModule_ProvideTele2CacheFactory(Provider<Gson> gsonProvider, Provider<CacheDao> cacheDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.cacheDaoProvider = cacheDaoProvider;
  }

  @Override
  public Tele2Cache get() {
    return provideTele2Cache(gsonProvider.get(), cacheDaoProvider.get());
  }

  public static DatabaseModule_ProvideTele2CacheFactory create(Provider<Gson> gsonProvider, Provider<CacheDao> cacheDaoProvider) {
    return new DatabaseModule_ProvideTele2CacheFactory(gsonProvider, cacheDaoProvider);
  }

  public static Tele2Cache provideTele2Cache(Gson gson, CacheDao cacheDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTele2Cache(gson, cacheDao));
  }
}
