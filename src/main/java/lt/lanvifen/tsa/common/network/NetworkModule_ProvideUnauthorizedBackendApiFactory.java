/*
 * Supplies an UnauthorizedApi by pulling a Retrofit from its provider on each get() and passing it
 * to NetworkModule.INSTANCE.provideUnauthorizedBackendApi. Static create builds the factory, and
 * the static provide method calls the module directly.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.UnauthorizedApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnauthorizedBackendApiFactory implements Factory<UnauthorizedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUnauthorizedBackendApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthorizedApi get() {
    // Each call gets a fresh Retrofit from the provider and builds the API through the module
    // again.
    return provideUnauthorizedBackendApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUnauthorizedBackendApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUnauthorizedBackendApiFactory(retrofitProvider);
  }

  public static UnauthorizedApi provideUnauthorizedBackendApi(Retrofit retrofit) {
    // Throws instead of returning null if the module yields no API.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUnauthorizedBackendApi(retrofit));
  }
}
