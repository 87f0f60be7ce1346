/*
 * Dagger factory for AppLifecycleObserver, which AppModule assembles from an UpdateService, a
 * DataSyncLoader and a SolviliaInvocationInitializer. Each of the three arrives through its own
 * provider and is read only when get runs.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.SolviliaInvocationInitializer;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;

public final class AppModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  /**
   * Provider fields, set once in the constructor, in the same order as the module method's
   * parameters.
   */
  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<SolviliaInvocationInitializer> solviliaInvocationInitializerProvider;

  public AppModule_ProvideAppLifecycleObserverFactory(Provider<UpdateService> updateServiceProvider, Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<SolviliaInvocationInitializer> solviliaInvocationInitializerProvider) {
    this.updateServiceProvider = updateServiceProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.solviliaInvocationInitializerProvider = solviliaInvocationInitializerProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Resolves the update service, the data sync loader and the initializer in that order, then
    // calls the module. Nothing is stored, so a second get asks the providers and the module
    // again.
    return provideAppLifecycleObserver(updateServiceProvider.get(), dataSyncLoaderProvider.get(), solviliaInvocationInitializerProvider.get());
  }

  public static AppModule_ProvideAppLifecycleObserverFactory create(Provider<UpdateService> updateServiceProvider, Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<SolviliaInvocationInitializer> solviliaInvocationInitializerProvider) {
    return new AppModule_ProvideAppLifecycleObserverFactory(updateServiceProvider, dataSyncLoaderProvider, solviliaInvocationInitializerProvider);
  }

  /**
   * Static path for callers holding all three values; a null result is turned into a
   * NullPointerException.
   */
  public static AppLifecycleObserver provideAppLifecycleObserver(UpdateService updateService, DataSyncLoader dataSyncLoader, SolviliaInvocationInitializer solviliaInvocationInitializer) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppLifecycleObserver(updateService, dataSyncLoader, solviliaInvocationInitializer));
  }
}
