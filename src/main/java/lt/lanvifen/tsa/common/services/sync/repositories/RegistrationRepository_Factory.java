/*
 * Lets Dagger build RegistrationRepository from one AuthorizedApi provider. get() resolves the
 * provider per call and forwards it to newInstance, which calls the repository constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedApi;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<AuthorizedApi> authorizedApiProvider;

  public RegistrationRepository_Factory(Provider<AuthorizedApi> authorizedApiProvider) {
    this.authorizedApiProvider = authorizedApiProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Every call returns a new repository, and the factory holds no instance.
    return newInstance(authorizedApiProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<AuthorizedApi> authorizedApiProvider) {
    return new RegistrationRepository_Factory(authorizedApiProvider);
  }

  public static RegistrationRepository newInstance(AuthorizedApi authorizedApi) {
    return new RegistrationRepository(authorizedApi);
  }
}
