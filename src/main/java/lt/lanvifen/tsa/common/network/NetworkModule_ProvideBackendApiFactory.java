/*
 * Builds an AuthorizedApi by taking a Retrofit from its provider on each get() and passing it to
 * NetworkModule.INSTANCE.provideBackendApi, which turns it into the API object.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBackendApiFactory implements Factory<AuthorizedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBackendApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizedApi get() {
    // Which Retrofit this receives depends on the provider wired in at construction, not on
    // anything in this class.
    return provideBackendApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBackendApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBackendApiFactory(retrofitProvider);
  }

  public static AuthorizedApi provideBackendApi(Retrofit retrofit) {
    // Throws rather than returning null if the module yields no API.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBackendApi(retrofit));
  }
}
