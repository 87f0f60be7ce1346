/*
 * Supplies Go3EmailEditViewModel objects to Dagger from providers for the Go3 repository, the user
 * service and the network error handler. The constructor and create() only keep the providers.
 * get() pulls one value from each provider and builds the view model through newInstance,
 * returning a new view model on every call.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class Go3EmailEditViewModel_Factory implements Factory<Go3EmailEditViewModel> {
  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkErrorHandler> errorHandlerProvider;

  public Go3EmailEditViewModel_Factory(Provider<Go3Repository> go3RepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Go3EmailEditViewModel get() {
    // The order is repository, user service, error handler, matching the view model constructor.
    // Keep the two lists in step if either one changes.
    return newInstance(go3RepositoryProvider.get(), userServiceProvider.get(), errorHandlerProvider.get());
  }

  public static Go3EmailEditViewModel_Factory create(
      Provider<Go3Repository> go3RepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    return new Go3EmailEditViewModel_Factory(go3RepositoryProvider, userServiceProvider, errorHandlerProvider);
  }

  /**
   * Static builder for callers that already hold the three dependencies. It adds nothing beyond
   * the constructor call.
   */
  public static Go3EmailEditViewModel newInstance(Go3Repository go3Repository,
      UserService userService, NetworkErrorHandler errorHandler) {
    return new Go3EmailEditViewModel(go3Repository, userService, errorHandler);
  }
}
