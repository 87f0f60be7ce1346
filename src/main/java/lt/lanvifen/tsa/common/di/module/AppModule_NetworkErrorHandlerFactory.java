/*
 * Dagger factory for NetworkErrorHandler, which AppModule builds from the Context the provider
 * returns at each get.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;

public final class AppModule_NetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final Provider<Context> contextProvider;

  public AppModule_NetworkErrorHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // Nothing is cached: each call reads the provider and runs the module method again, so the
    // factory holds no handler of its own.
    return networkErrorHandler(contextProvider.get());
  }

  public static AppModule_NetworkErrorHandlerFactory create(Provider<Context> contextProvider) {
    return new AppModule_NetworkErrorHandlerFactory(contextProvider);
  }

  /**
   * Fails with a NullPointerException when the module returns null.
   */
  public static NetworkErrorHandler networkErrorHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.networkErrorHandler(context));
  }
}
