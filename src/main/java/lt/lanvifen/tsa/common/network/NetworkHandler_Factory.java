/*
 * Builds a new NetworkHandler on each get call, passing it the NetworkErrorHandler that the
 * supplied provider returns at that moment.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  /**
   * Held as a provider rather than a value, so the error handler is fetched only when a
   * NetworkHandler is built.
   */
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public NetworkHandler_Factory(Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public NetworkHandler get() {
    // The provider is asked again on every get, so whether handlers share one error handler
    // depends on how that provider is scoped.
    return newInstance(networkErrorHandlerProvider.get());
  }

  public static NetworkHandler_Factory create(
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new NetworkHandler_Factory(networkErrorHandlerProvider);
  }

  public static NetworkHandler newInstance(NetworkErrorHandler networkErrorHandler) {
    return new NetworkHandler(networkErrorHandler);
  }
}
