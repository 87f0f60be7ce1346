/*
 * Supplies DataSyncProxyRepository instances for Dagger from one AuthorizedProxyApi provider. The
 * provider is resolved on each get call, not when the factory is created.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

@SuppressWarnings("unchecked")
public final class DataSyncProxyRepository_Factory
    implements Factory<DataSyncProxyRepository> {
  private final Provider<AuthorizedProxyApi> authorizedProxyApiProvider;

  public DataSyncProxyRepository_Factory(Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    this.authorizedProxyApiProvider = authorizedProxyApiProvider;
  }

  @Override
  public DataSyncProxyRepository get() {
    // Each call resolves the provider again and builds a new repository through newInstance.
    return newInstance(authorizedProxyApiProvider.get());
  }

  public static DataSyncProxyRepository_Factory create(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    return new DataSyncProxyRepository_Factory(authorizedProxyApiProvider);
  }

  public static DataSyncProxyRepository newInstance(AuthorizedProxyApi authorizedProxyApi) {
    return new DataSyncProxyRepository(authorizedProxyApi);
  }
}
