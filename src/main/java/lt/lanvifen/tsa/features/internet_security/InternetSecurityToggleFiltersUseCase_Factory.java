/*
 * Builds InternetSecurityToggleFiltersUseCase objects for Dagger from providers for the user
 * service, the internet security repository and the network handler. The constructor and create
 * only store the providers, so nothing is resolved before get. Each get asks all three providers
 * again and passes the results to newInstance, which returns a new use case on every call.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityToggleFiltersUseCase_Factory implements Factory<InternetSecurityToggleFiltersUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InternetSecurityToggleFiltersUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InternetSecurityToggleFiltersUseCase get() {
    // Providers are read left to right in the constructor's order (user service, repository,
    // network handler); if one throws, the later ones are skipped.
    return newInstance(userServiceProvider.get(), repositoryProvider.get(), networkHandlerProvider.get());
  }

  public static InternetSecurityToggleFiltersUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InternetSecurityToggleFiltersUseCase_Factory(userServiceProvider, repositoryProvider, networkHandlerProvider);
  }

  public static InternetSecurityToggleFiltersUseCase newInstance(UserService userService,
      InternetSecurityRepository repository, NetworkHandler networkHandler) {
    return new InternetSecurityToggleFiltersUseCase(userService, repository, networkHandler);
  }
}
