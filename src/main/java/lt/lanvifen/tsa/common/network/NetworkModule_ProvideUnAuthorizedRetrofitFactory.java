/*
 * Provides a Retrofit built by NetworkModule.INSTANCE.provideUnAuthorizedRetrofit from an
 * OkHttpClient and one HttpLoggingInterceptor. Each get() resolves both providers anew and calls
 * the module, keeping nothing between calls.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnAuthorizedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Client handed to the module; which one is chosen depends on the binding wired in at
   * construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider;

  public NetworkModule_ProvideUnAuthorizedRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appHttpLoggingInterceptorProvider = appHttpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the logging interceptor.
    return provideUnAuthorizedRetrofit(okHttpClientProvider.get(), appHttpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideUnAuthorizedRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideUnAuthorizedRetrofitFactory(okHttpClientProvider, appHttpLoggingInterceptorProvider);
  }

  public static Retrofit provideUnAuthorizedRetrofit(OkHttpClient okHttpClient,
      HttpLoggingInterceptor appHttpLoggingInterceptor) {
    // checkNotNullFromProvides rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUnAuthorizedRetrofit(okHttpClient, appHttpLoggingInterceptor));
  }
}
