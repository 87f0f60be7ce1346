/*
 * Builds InternetSecurityLoadRulesUseCase objects for Dagger. get() resolves the repository, user
 * service and network handler providers and passes them through newInstance to the use case's
 * constructor. create builds the factory from those providers for use inside the dependency graph.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityLoadRulesUseCase_Factory implements Factory<InternetSecurityLoadRulesUseCase> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InternetSecurityLoadRulesUseCase_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InternetSecurityLoadRulesUseCase get() {
    // Here the user service comes before the network handler, the reverse of the create, edit and
    // delete rule use cases, so the order must follow this constructor.
    return newInstance(repositoryProvider.get(), userServiceProvider.get(), networkHandlerProvider.get());
  }

  public static InternetSecurityLoadRulesUseCase_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InternetSecurityLoadRulesUseCase_Factory(repositoryProvider, userServiceProvider, networkHandlerProvider);
  }

  /**
   * The arguments pass to the constructor unchanged, in the order repository, user service,
   * network handler.
   */
  public static InternetSecurityLoadRulesUseCase newInstance(
      InternetSecurityRepository repository, UserService userService,
      NetworkHandler networkHandler) {
    return new InternetSecurityLoadRulesUseCase(repository, userService, networkHandler);
  }
}
