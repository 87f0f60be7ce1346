/*
 * Assembles an OkHttpClient from an existing client plus three interceptors: authentication,
 * forbidden-response handling and logging. Each get() draws one value from each of four providers
 * and passes them to NetworkModule.INSTANCE.provideOkHttpClientWithRenew, which decides how they
 * are combined. The factory holds only the providers, so dependencies are resolved again on every
 * call.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientWithRenewFactory implements Factory<OkHttpClient> {
  /**
   * Base client given to the module; what the module does with it is decided in NetworkModule.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Source of the AuthenticationInterceptor passed as the second module argument.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<ForbiddenInterceptor> forbiddenInterceptorProvider;

  /**
   * Source of the logging interceptor passed as the last module argument.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientWithRenewFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenInterceptor> forbiddenInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.forbiddenInterceptorProvider = forbiddenInterceptorProvider;
    this.appHttpLoggingInterceptorProvider = appHttpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right (client, authentication, forbidden, logging), so any
    // side effects of creating them happen in that order.
    return provideOkHttpClientWithRenew(clientProvider.get(), authenticationInterceptorProvider.get(), forbiddenInterceptorProvider.get(), appHttpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWithRenewFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenInterceptor> forbiddenInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider) {
    // Argument order must match the constructor; all four are plain providers with no checks.
    return new NetworkModule_ProvideOkHttpClientWithRenewFactory(clientProvider, authenticationInterceptorProvider, forbiddenInterceptorProvider, appHttpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientWithRenew(OkHttpClient client,
      AuthenticationInterceptor authenticationInterceptor,
      ForbiddenInterceptor forbiddenInterceptor, HttpLoggingInterceptor appHttpLoggingInterceptor) {
    // checkNotNullFromProvides throws if the module hands back a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientWithRenew(client, authenticationInterceptor, forbiddenInterceptor, appHttpLoggingInterceptor));
  }
}
