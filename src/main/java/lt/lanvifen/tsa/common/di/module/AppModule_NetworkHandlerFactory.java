/*
 * Dagger factory for NetworkHandler. Producing one first makes the provider yield a
 * NetworkErrorHandler, which the module then receives.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.network.NetworkHandler;

public final class AppModule_NetworkHandlerFactory implements Factory<NetworkHandler> {
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public AppModule_NetworkHandlerFactory(Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public NetworkHandler get() {
    // The error handler is fetched at call time; the provider may return a new or a shared object
    // depending on its binding's scope.
    return networkHandler(networkErrorHandlerProvider.get());
  }

  public static AppModule_NetworkHandlerFactory create(Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AppModule_NetworkHandlerFactory(networkErrorHandlerProvider);
  }

  public static NetworkHandler networkHandler(NetworkErrorHandler networkErrorHandler) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.networkHandler(networkErrorHandler));
  }
}
