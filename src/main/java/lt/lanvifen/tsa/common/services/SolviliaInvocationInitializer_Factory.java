package lt.lanvifen.tsa.common.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

/**
 * Builds a SolviliaInvocationInitializer from the AppStorage that its provider yields. create()
 * returns a new factory each time, and get() asks the provider again on every call.
 */
public final class SolviliaInvocationInitializer_Factory implements Factory<SolviliaInvocationInitializer> {
  private final Provider<AppStorage> appStorageProvider;

  public SolviliaInvocationInitializer_Factory(Provider<AppStorage> appStorageProvider) {
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public SolviliaInvocationInitializer get() {
    return newInstance(appStorageProvider.get());
  }

  public static SolviliaInvocationInitializer_Factory create(
      Provider<AppStorage> appStorageProvider) {
    return new SolviliaInvocationInitializer_Factory(appStorageProvider);
  }

  public static SolviliaInvocationInitializer newInstance(AppStorage appStorage) {
    return new SolviliaInvocationInitializer(appStorage);
  }
}
