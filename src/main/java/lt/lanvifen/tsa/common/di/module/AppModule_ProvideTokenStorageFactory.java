/*
 * Supplies a TokenStorage built from an application Context: get() resolves the Context through
 * appContextProvider and passes it to provideTokenStorage, which calls AppModule.INSTANCE and
 * throws on a null result. Each get() goes back to the module, and no instance is kept here.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.storage.TokenStorage;

public final class AppModule_ProvideTokenStorageFactory implements Factory<TokenStorage> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideTokenStorageFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenStorage get() {
    return provideTokenStorage(appContextProvider.get());
  }

  public static AppModule_ProvideTokenStorageFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideTokenStorageFactory(appContextProvider);
  }

  public static TokenStorage provideTokenStorage(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenStorage(appContext));
  }
}
