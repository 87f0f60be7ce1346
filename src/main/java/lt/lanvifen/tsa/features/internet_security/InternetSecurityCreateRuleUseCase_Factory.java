/*
 * Builds InternetSecurityCreateRuleUseCase objects for Dagger. get() resolves three providers
 * (repository, network handler and user service) and forwards the results to newInstance, which
 * calls the use case's constructor. create lets the graph build a factory from those providers
 * without calling the constructor itself.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityCreateRuleUseCase_Factory implements Factory<InternetSecurityCreateRuleUseCase> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  public InternetSecurityCreateRuleUseCase_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public InternetSecurityCreateRuleUseCase get() {
    // Providers are resolved left to right in constructor order, so a failure in the repository
    // provider stops the network handler and user service from being requested.
    return newInstance(repositoryProvider.get(), networkHandlerProvider.get(), userServiceProvider.get());
  }

  public static InternetSecurityCreateRuleUseCase_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    return new InternetSecurityCreateRuleUseCase_Factory(repositoryProvider, networkHandlerProvider, userServiceProvider);
  }

  /**
   * The parameter order repository, network handler, user service must match the
   * InternetSecurityCreateRuleUseCase constructor, since it passes straight through.
   */
  public static InternetSecurityCreateRuleUseCase newInstance(
      InternetSecurityRepository repository, NetworkHandler networkHandler,
      UserService userService) {
    return new InternetSecurityCreateRuleUseCase(repository, networkHandler, userService);
  }
}
