/*
 * Dagger factory for AppStorage: AppModule's provideAppStorage is given a Context and a Gson
 * instance, each taken from its provider on every get.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_ProvideAppStorageFactory implements Factory<AppStorage> {
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAppStorageFactory(Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppStorage get() {
    // The Context is read before the Gson, following argument order, and the module method runs
    // anew on each call with whatever the providers return then.
    return provideAppStorage(appContextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAppStorageFactory create(Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAppStorageFactory(appContextProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null.
   */
  public static AppStorage provideAppStorage(Context appContext, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppStorage(appContext, gson));
  }
}
