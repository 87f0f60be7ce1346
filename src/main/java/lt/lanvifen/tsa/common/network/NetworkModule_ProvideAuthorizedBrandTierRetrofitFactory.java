/*
 * Supplies a Retrofit for BrandTier calls by fetching a base OkHttpClient, two HTTP logging
 * interceptors, an authentication interceptor and a forbidden-response interceptor from their
 * providers, then passing all five to NetworkModule.provideAuthorizedBrandTierRetrofit. How those
 * parts are combined into a client is left to that module method; this factory only gathers the
 * values on each get call and rejects a null result.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider and the next share the type HttpLoggingInterceptor and are told apart only by
   * position, so swapping them in the constructor or create call would compile but hand each
   * logger to the other's parameter.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider;

  /**
   * Kept as providers so the interceptors are built only when a Retrofit is requested.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<ForbiddenInterceptor> forbiddenInterceptorProvider;

  /**
   * Argument order here fixes which provider fills which field, which matters most for the two
   * logging providers of the same type.
   */
  public NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenInterceptor> forbiddenInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appHttpLoggingInterceptorProvider = appHttpLoggingInterceptorProvider;
    this.appHttpLoggingInterceptorRemoteProvider = appHttpLoggingInterceptorRemoteProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.forbiddenInterceptorProvider = forbiddenInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Every get fetches all five values afresh and builds a new Retrofit through the module;
    // argument order matches the module method's parameters.
    return provideAuthorizedBrandTierRetrofit(okHttpClientProvider.get(), appHttpLoggingInterceptorProvider.get(), appHttpLoggingInterceptorRemoteProvider.get(), authenticationInterceptorProvider.get(), forbiddenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenInterceptor> forbiddenInterceptorProvider) {
    // Arguments go in the same order as the constructor's parameters.
    return new NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory(okHttpClientProvider, appHttpLoggingInterceptorProvider, appHttpLoggingInterceptorRemoteProvider, authenticationInterceptorProvider, forbiddenInterceptorProvider);
  }

  public static Retrofit provideAuthorizedBrandTierRetrofit(OkHttpClient okHttpClient,
      HttpLoggingInterceptor appHttpLoggingInterceptor,
      HttpLoggingInterceptor appHttpLoggingInterceptorRemote,
      AuthenticationInterceptor authenticationInterceptor,
      ForbiddenInterceptor forbiddenInterceptor) {
    // The module is reached through its INSTANCE singleton; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizedBrandTierRetrofit(okHttpClient, appHttpLoggingInterceptor, appHttpLoggingInterceptorRemote, authenticationInterceptor, forbiddenInterceptor));
  }
}
