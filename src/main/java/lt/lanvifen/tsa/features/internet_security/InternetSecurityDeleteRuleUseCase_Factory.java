/*
 * Builds InternetSecurityDeleteRuleUseCase objects for Dagger. get() resolves the repository,
 * network handler and user service providers and passes the results through newInstance to the use
 * case's constructor. create builds the factory from the same three providers for use inside the
 * dependency graph.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityDeleteRuleUseCase_Factory implements Factory<InternetSecurityDeleteRuleUseCase> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  public InternetSecurityDeleteRuleUseCase_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public InternetSecurityDeleteRuleUseCase get() {
    // Each call returns a newly constructed use case; only the injected dependencies may be
    // shared, depending on how their providers are scoped.
    return newInstance(repositoryProvider.get(), networkHandlerProvider.get(), userServiceProvider.get());
  }

  public static InternetSecurityDeleteRuleUseCase_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    return new InternetSecurityDeleteRuleUseCase_Factory(repositoryProvider, networkHandlerProvider, userServiceProvider);
  }

  /**
   * The parameters are forwarded unchanged, so their order must stay repository, network handler,
   * user service to match the constructor.
   */
  public static InternetSecurityDeleteRuleUseCase newInstance(
      InternetSecurityRepository repository, NetworkHandler networkHandler,
      UserService userService) {
    return new InternetSecurityDeleteRuleUseCase(repository, networkHandler, userService);
  }
}
