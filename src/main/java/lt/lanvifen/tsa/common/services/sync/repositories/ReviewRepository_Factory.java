/*
 * Dagger Factory for ReviewRepository: get obtains an AuthorizedProxyApi from its provider and
 * hands it to newInstance, which invokes the constructor; create wraps a provider in a new
 * factory.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  private final Provider<AuthorizedProxyApi> authorizedProxyApiProvider;

  public ReviewRepository_Factory(Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    this.authorizedProxyApiProvider = authorizedProxyApiProvider;
  }

  @Override
  public ReviewRepository get() {
    // A provider lookup happens on each get, and newInstance always calls the constructor, so each
    // call builds a new repository.
    return newInstance(authorizedProxyApiProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<AuthorizedProxyApi> authorizedProxyApiProvider) {
    return new ReviewRepository_Factory(authorizedProxyApiProvider);
  }

  public static ReviewRepository newInstance(AuthorizedProxyApi authorizedProxyApi) {
    return new ReviewRepository(authorizedProxyApi);
  }
}
