/*
 * Supplies AuthenticationInterceptor by fetching an AccountTokenHandler and a NetworkErrorHandler
 * from their providers and passing both to NetworkModule.provideAuthenticationInterceptor. Nothing
 * is cached, so each get call runs the module method again and returns whatever it builds, after a
 * null check.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;

public final class NetworkModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  /**
   * Read in get rather than in the constructor, so the token handler is resolved only when an
   * interceptor is requested.
   */
  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  /**
   * Same lazy lookup as the token handler, so building this factory does not build an error
   * handler.
   */
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public NetworkModule_ProvideAuthenticationInterceptorFactory(
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Providers are called in argument order, the token handler first and then the error handler.
    return provideAuthenticationInterceptor(accountTokenHandlerProvider.get(), networkErrorHandlerProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationInterceptorFactory create(
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Parameter order must match the constructor, token handler provider first.
    return new NetworkModule_ProvideAuthenticationInterceptorFactory(accountTokenHandlerProvider, networkErrorHandlerProvider);
  }

  public static AuthenticationInterceptor provideAuthenticationInterceptor(
      AccountTokenHandler accountTokenHandler, NetworkErrorHandler networkErrorHandler) {
    // The module is reached through its INSTANCE singleton; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticationInterceptor(accountTokenHandler, networkErrorHandler));
  }
}
