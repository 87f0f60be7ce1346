/*
 * Supplies a Retrofit built from an OkHttpClient and two HttpLoggingInterceptor values via
 * NetworkModule.INSTANCE.provideUIdentityRetrofitAuthorized. Each get() queries all three
 * providers and calls the module again. Because both interceptor parameters share one type,
 * correct behaviour depends entirely on passing the providers in the right positions.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Feeds the second module argument; it has the same type as the next field, so a swap would
   * compile without warning.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider;

  /**
   * Feeds the third module argument, kept separate from the previous interceptor provider.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider;

  public NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appHttpLoggingInterceptorProvider = appHttpLoggingInterceptorProvider;
    this.appHttpLoggingInterceptorRemoteProvider = appHttpLoggingInterceptorRemoteProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in order: client, first interceptor, then the remote interceptor.
    return provideUIdentityRetrofitAuthorized(okHttpClientProvider.get(), appHttpLoggingInterceptorProvider.get(), appHttpLoggingInterceptorRemoteProvider.get());
  }

  public static NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider) {
    // Swapping the two interceptor providers here would silently swap their roles in the module
    // call.
    return new NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory(okHttpClientProvider, appHttpLoggingInterceptorProvider, appHttpLoggingInterceptorRemoteProvider);
  }

  public static Retrofit provideUIdentityRetrofitAuthorized(OkHttpClient okHttpClient,
      HttpLoggingInterceptor appHttpLoggingInterceptor,
      HttpLoggingInterceptor appHttpLoggingInterceptorRemote) {
    // A null Retrofit from the module becomes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUIdentityRetrofitAuthorized(okHttpClient, appHttpLoggingInterceptor, appHttpLoggingInterceptorRemote));
  }
}
