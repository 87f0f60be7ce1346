/*
 * Supplies a Retrofit from an OkHttpClient and two HttpLoggingInterceptor values through
 * NetworkModule.INSTANCE.provideUIdentityRetrofit. Each get() resolves all three providers and
 * calls the module again. The two interceptor inputs share one type, so their positions in the
 * constructor, create and the module call must stay aligned.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUIdentityRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Source of the second module argument; same type as the next field, so mixing them up is not
   * caught at compile time.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider;

  /**
   * Source of the third module argument, the remote logging interceptor.
   */
  private final Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider;

  public NetworkModule_ProvideUIdentityRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appHttpLoggingInterceptorProvider = appHttpLoggingInterceptorProvider;
    this.appHttpLoggingInterceptorRemoteProvider = appHttpLoggingInterceptorRemoteProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the client first, then the two interceptors in declaration order.
    return provideUIdentityRetrofit(okHttpClientProvider.get(), appHttpLoggingInterceptorProvider.get(), appHttpLoggingInterceptorRemoteProvider.get());
  }

  public static NetworkModule_ProvideUIdentityRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorProvider,
      Provider<HttpLoggingInterceptor> appHttpLoggingInterceptorRemoteProvider) {
    // Parameter order here must mirror the constructor, especially for the two same-typed
    // interceptor providers.
    return new NetworkModule_ProvideUIdentityRetrofitFactory(okHttpClientProvider, appHttpLoggingInterceptorProvider, appHttpLoggingInterceptorRemoteProvider);
  }

  public static Retrofit provideUIdentityRetrofit(OkHttpClient okHttpClient,
      HttpLoggingInterceptor appHttpLoggingInterceptor,
      HttpLoggingInterceptor appHttpLoggingInterceptorRemote) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUIdentityRetrofit(okHttpClient, appHttpLoggingInterceptor, appHttpLoggingInterceptorRemote));
  }
}
