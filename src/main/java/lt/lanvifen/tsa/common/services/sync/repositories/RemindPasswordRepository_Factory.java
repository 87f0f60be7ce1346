/*
 * Supplies RemindPasswordRepository objects to Dagger from a single AuthorizedApi provider. get()
 * resolves that provider on each call and hands the value to newInstance, which calls the
 * repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

public final class RemindPasswordRepository_Factory implements Factory<RemindPasswordRepository> {
  private final Provider<AuthorizedApi> authorizedApiProvider;

  public RemindPasswordRepository_Factory(Provider<AuthorizedApi> authorizedApiProvider) {
    this.authorizedApiProvider = authorizedApiProvider;
  }

  @Override
  public RemindPasswordRepository get() {
    // Each call yields a new repository, and sharing of the AuthorizedApi depends on the
    // provider's binding.
    return newInstance(authorizedApiProvider.get());
  }

  public static RemindPasswordRepository_Factory create(
      Provider<AuthorizedApi> authorizedApiProvider) {
    return new RemindPasswordRepository_Factory(authorizedApiProvider);
  }

  public static RemindPasswordRepository newInstance(AuthorizedApi authorizedApi) {
    return new RemindPasswordRepository(authorizedApi);
  }
}
