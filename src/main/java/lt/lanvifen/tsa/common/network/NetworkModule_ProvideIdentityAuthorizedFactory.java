/*
 * Produces an IdentityApiAuthorized by pulling a Retrofit from its provider on each get() and
 * passing it to NetworkModule.INSTANCE.provideIdentityAuthorized. The static create and provide
 * methods let callers build the factory or invoke the module without a provider.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIdentityAuthorizedFactory implements Factory<IdentityApiAuthorized> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIdentityAuthorizedFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApiAuthorized get() {
    // No instance is kept; each call repeats the provider lookup and module call.
    return provideIdentityAuthorized(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIdentityAuthorizedFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIdentityAuthorizedFactory(retrofitProvider);
  }

  public static IdentityApiAuthorized provideIdentityAuthorized(Retrofit retrofit) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIdentityAuthorized(retrofit));
  }
}
