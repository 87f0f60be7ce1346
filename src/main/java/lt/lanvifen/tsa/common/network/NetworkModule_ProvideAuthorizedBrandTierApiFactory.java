/*
 * Supplies BrandTierApi by passing the Retrofit from the given provider to
 * NetworkModule.provideAuthorizedBrandTierApi and rejecting a null result.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.BrandTierApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthorizedBrandTierApiFactory implements Factory<BrandTierApi> {
  /**
   * Which Retrofit arrives here is decided by the binding wired to this provider; the factory only
   * forwards it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthorizedBrandTierApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandTierApi get() {
    // Each get asks for the Retrofit again and calls the module method again; nothing is cached.
    return provideAuthorizedBrandTierApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedBrandTierApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthorizedBrandTierApiFactory(retrofitProvider);
  }

  public static BrandTierApi provideAuthorizedBrandTierApi(Retrofit retrofit) {
    // The module is reached through its INSTANCE singleton; a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorizedBrandTierApi(retrofit));
  }
}
