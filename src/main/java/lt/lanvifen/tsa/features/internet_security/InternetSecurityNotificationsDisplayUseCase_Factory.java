/*
 * Builds InternetSecurityNotificationsDisplayUseCase objects for Dagger from three providers: the
 * user service, the internet security repository and the network handler. The constructor and
 * create only store the providers, so nothing is resolved until get runs. Each get call asks every
 * provider again and passes the results to newInstance. Every call therefore yields a new use
 * case, holding whatever objects the providers return at that moment.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityNotificationsDisplayUseCase_Factory implements Factory<InternetSecurityNotificationsDisplayUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InternetSecurityNotificationsDisplayUseCase_Factory(
      Provider<UserService> userServiceProvider, Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InternetSecurityNotificationsDisplayUseCase get() {
    // Providers are read left to right in the use case constructor's order (user service,
    // repository, network handler), so if one throws, the later ones are never asked.
    return newInstance(userServiceProvider.get(), repositoryProvider.get(), networkHandlerProvider.get());
  }

  public static InternetSecurityNotificationsDisplayUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InternetSecurityNotificationsDisplayUseCase_Factory(userServiceProvider, repositoryProvider, networkHandlerProvider);
  }

  public static InternetSecurityNotificationsDisplayUseCase newInstance(UserService userService,
      InternetSecurityRepository repository, NetworkHandler networkHandler) {
    return new InternetSecurityNotificationsDisplayUseCase(userService, repository, networkHandler);
  }
}
