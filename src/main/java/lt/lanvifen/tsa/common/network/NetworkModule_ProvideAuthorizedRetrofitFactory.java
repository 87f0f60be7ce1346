/*
 * Supplies Retrofit to a Dagger graph: each get() pulls an OkHttpClient from its provider and
 * hands it to NetworkModule.INSTANCE.provideAuthorizedRetrofit. The static methods let callers
 * build this factory or call the module directly without a provider.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthorizedRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthorizedRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every get() asks the provider for a client and calls the module
    // again.
    return provideAuthorizedRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthorizedRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAuthorizedRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so a null Retrofit never reaches
    // injected code.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizedRetrofit(okHttpClient));
  }
}
