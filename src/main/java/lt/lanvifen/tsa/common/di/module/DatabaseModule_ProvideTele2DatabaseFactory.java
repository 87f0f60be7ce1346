/*
 * Supplies the Tele2Database from an application Context: get() resolves the Context and passes it
 * to provideTele2Database, which delegates to DatabaseModule.INSTANCE and throws if the result is
 * null. Its type is the input of DatabaseModule_ProvideCacheDaoFactory, which in turn feeds the
 * Tele2Cache factory.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.database.Tele2Database;

public final class DatabaseModule_ProvideTele2DatabaseFactory implements Factory<Tele2Database> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideTele2DatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Tele2Database get() {
    return provideTele2Database(appContextProvider.get());
  }

  public static DatabaseModule_ProvideTele2DatabaseFactory create(Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideTele2DatabaseFactory(appContextProvider);
  }

  public static Tele2Database provideTele2Database(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTele2Database(appContext));
  }
}
