/*
 * Builds a Go3ThemeEditViewModel from a Go3Repository, a UserService and a NetworkErrorHandler,
 * each kept as a Provider. get resolves all three on every call and passes them to the static
 * newInstance, so each get returns a new view model.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class Go3ThemeEditViewModel_Factory implements Factory<Go3ThemeEditViewModel> {
  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Carries the NetworkErrorHandler, which becomes the third constructor argument.
   */
  private final Provider<NetworkErrorHandler> errorHandlerProvider;

  public Go3ThemeEditViewModel_Factory(Provider<Go3Repository> go3RepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Go3ThemeEditViewModel get() {
    return newInstance(go3RepositoryProvider.get(), userServiceProvider.get(), errorHandlerProvider.get());
  }

  public static Go3ThemeEditViewModel_Factory create(Provider<Go3Repository> go3RepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    return new Go3ThemeEditViewModel_Factory(go3RepositoryProvider, userServiceProvider, errorHandlerProvider);
  }

  /**
   * Takes resolved objects in the view model constructor's order, so it works without any
   * providers.
   */
  public static Go3ThemeEditViewModel newInstance(Go3Repository go3Repository,
      UserService userService, NetworkErrorHandler errorHandler) {
    return new Go3ThemeEditViewModel(go3Repository, userService, errorHandler);
  }
}
