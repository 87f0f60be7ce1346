/*
 * Builds InternetSecurityEditRuleUseCase objects for Dagger. get() resolves the repository,
 * network handler and user service providers and forwards them through newInstance to the use
 * case's constructor. create builds the factory from those three providers so the dependency graph
 * can store and reuse it.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityEditRuleUseCase_Factory implements Factory<InternetSecurityEditRuleUseCase> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  public InternetSecurityEditRuleUseCase_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public InternetSecurityEditRuleUseCase get() {
    // A new use case is constructed on each call, while the providers decide whether the
    // repository, handler and user service are shared.
    return newInstance(repositoryProvider.get(), networkHandlerProvider.get(), userServiceProvider.get());
  }

  public static InternetSecurityEditRuleUseCase_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<UserService> userServiceProvider) {
    return new InternetSecurityEditRuleUseCase_Factory(repositoryProvider, networkHandlerProvider, userServiceProvider);
  }

  /**
   * The argument order repository, network handler, user service must match the
   * InternetSecurityEditRuleUseCase constructor, since values pass through unchanged.
   */
  public static InternetSecurityEditRuleUseCase newInstance(InternetSecurityRepository repository,
      NetworkHandler networkHandler, UserService userService) {
    return new InternetSecurityEditRuleUseCase(repository, networkHandler, userService);
  }
}
