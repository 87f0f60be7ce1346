/*
 * Builds InternetSecurityOverviewViewModel instances for Dagger from three providers: a
 * repository, a user service and a network error handler. create and the constructor only store
 * the providers, so nothing is resolved until get is called. get then asks each provider for one
 * value and passes the three to newInstance, which calls the view model constructor in that fixed
 * order. Whether a provider hands back a shared or a fresh object depends on its own binding, not
 * on this factory.
 */
package lt.lanvifen.tsa.features.internet_security.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityOverviewViewModel_Factory implements Factory<InternetSecurityOverviewViewModel> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public InternetSecurityOverviewViewModel_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public InternetSecurityOverviewViewModel get() {
    // newInstance always uses new, so two get calls return two distinct view models.
    return newInstance(repositoryProvider.get(), userServiceProvider.get(), networkErrorHandlerProvider.get());
  }

  public static InternetSecurityOverviewViewModel_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new InternetSecurityOverviewViewModel_Factory(repositoryProvider, userServiceProvider, networkErrorHandlerProvider);
  }

  public static InternetSecurityOverviewViewModel newInstance(
      InternetSecurityRepository repository, UserService userService,
      NetworkErrorHandler networkErrorHandler) {
    return new InternetSecurityOverviewViewModel(repository, userService, networkErrorHandler);
  }
}
