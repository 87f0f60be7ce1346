/*
 * Dagger Factory that builds RepairRepository instances: get pulls one AuthorizedProxyApi from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public final class RepairRepository_Factory implements Factory<RepairRepository> {
  private final Provider<AuthorizedProxyApi> authorizedProxyApiProvider;

  public RepairRepository_Factory(Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    this.authorizedProxyApiProvider = authorizedProxyApiProvider;
  }

  @Override
  public RepairRepository get() {
    // The provider is asked on every get call, so whether repositories share one API instance
    // depends on how that binding is scoped.
    return newInstance(authorizedProxyApiProvider.get());
  }

  public static RepairRepository_Factory create(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    return new RepairRepository_Factory(authorizedProxyApiProvider);
  }

  public static RepairRepository newInstance(AuthorizedProxyApi authorizedProxyApi) {
    return new RepairRepository(authorizedProxyApi);
  }
}
