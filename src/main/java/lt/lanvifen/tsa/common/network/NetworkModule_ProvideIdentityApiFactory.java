/*
 * Produces an IdentityApi: each get() fetches a Retrofit from the injected provider and passes it
 * to NetworkModule.INSTANCE.provideIdentityApi.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.IdentityApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIdentityApiFactory implements Factory<IdentityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIdentityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApi get() {
    // The Retrofit comes from whichever provider was bound at construction, so the base setup of
    // the API follows that binding.
    return provideIdentityApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIdentityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIdentityApiFactory(retrofitProvider);
  }

  public static IdentityApi provideIdentityApi(Retrofit retrofit) {
    // A null result from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIdentityApi(retrofit));
  }
}
