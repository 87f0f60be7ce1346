/*
 * Supplies a CacheDao derived from a Tele2Database: get() resolves the database through
 * appDatabaseProvider and passes it to provideCacheDao, which delegates to DatabaseModule.INSTANCE
 * and throws on a null result. CacheDao is the input that DatabaseModule_ProvideTele2CacheFactory
 * consumes alongside Gson.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.cache.CacheDao;
import lt.lanvifen.storage.database.Tele2Database;

public final class DatabaseModule_ProvideCacheDaoFactory implements Factory<CacheDao> {
  private final Provider<Tele2Database> appDatabaseProvider;

  public DatabaseModule_ProvideCacheDaoFactory(Provider<Tele2Database> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CacheDao get() {
    return provideCacheDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCacheDaoFactory create(Provider<Tele2Database> appDatabaseProvider) {
    return new DatabaseModule_ProvideCacheDaoFactory(appDatabaseProvider);
  }

  public static CacheDao provideCacheDao(Tele2Database appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCacheDao(appDatabase));
  }
}
