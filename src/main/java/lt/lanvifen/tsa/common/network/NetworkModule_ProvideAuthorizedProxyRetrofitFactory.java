/*
 * Supplies a Retrofit by passing the OkHttpClient from the given provider to
 * NetworkModule.provideAuthorizedProxyRetrofit and rejecting a null result.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthorizedProxyRetrofitFactory implements Factory<Retrofit> {
  /**
   * Which OkHttpClient arrives here is decided by the binding wired to this provider; the factory
   * only forwards it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthorizedProxyRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get fetches the client again and builds a new Retrofit through the module; nothing is
    // cached.
    return provideAuthorizedProxyRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedProxyRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthorizedProxyRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAuthorizedProxyRetrofit(OkHttpClient okHttpClient) {
    // The module is reached through its INSTANCE singleton; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizedProxyRetrofit(okHttpClient));
  }
}
