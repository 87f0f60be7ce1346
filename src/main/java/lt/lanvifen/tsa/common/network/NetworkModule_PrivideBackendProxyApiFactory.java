/*
 * Supplies AuthorizedProxyApi by passing the Retrofit from the given provider to
 * NetworkModule.privideBackendProxyApi and rejecting a null result.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

import retrofit2.Retrofit;

public final class NetworkModule_PrivideBackendProxyApiFactory implements Factory<AuthorizedProxyApi> {
  /**
   * Which Retrofit arrives here is decided by the binding wired to this provider; the factory only
   * forwards it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_PrivideBackendProxyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizedProxyApi get() {
    // Each get asks for the Retrofit again and calls the module method again; nothing is cached.
    return privideBackendProxyApi(retrofitProvider.get());
  }

  public static NetworkModule_PrivideBackendProxyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_PrivideBackendProxyApiFactory(retrofitProvider);
  }

  public static AuthorizedProxyApi privideBackendProxyApi(Retrofit retrofit) {
    // The module is reached through its INSTANCE singleton; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.privideBackendProxyApi(retrofit));
  }
}
