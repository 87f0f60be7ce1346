/*
 * Lets Dagger build PushNotificationRepository from a single AuthorizedProxyApi provider. get()
 * resolves the provider on each call and passes the result to newInstance, which calls the
 * repository's @Inject constructor.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<AuthorizedProxyApi> authorizedProxyApiProvider;

  public PushNotificationRepository_Factory(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    this.authorizedProxyApiProvider = authorizedProxyApiProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // A fresh repository is made on every call, and the factory keeps no instance of its own.
    return newInstance(authorizedProxyApiProvider.get());
  }

  public static PushNotificationRepository_Factory create(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    return new PushNotificationRepository_Factory(authorizedProxyApiProvider);
  }

  public static PushNotificationRepository newInstance(AuthorizedProxyApi authorizedProxyApi) {
    return new PushNotificationRepository(authorizedProxyApi);
  }
}
