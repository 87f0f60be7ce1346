/*
 * Builds InternetSecurityDisplayFiltersUseCase objects for Dagger from four providers: repository,
 * user service, InternetSecurityFiltersFactory and network handler. get() resolves all four and
 * hands them to newInstance, which calls the use case's constructor. create lets the graph build
 * the factory from the same providers.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFiltersFactory;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityDisplayFiltersUseCase_Factory implements Factory<InternetSecurityDisplayFiltersUseCase> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The name factoryProvider refers to the injected InternetSecurityFiltersFactory, not to this
   * class.
   */
  private final Provider<InternetSecurityFiltersFactory> factoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InternetSecurityDisplayFiltersUseCase_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<InternetSecurityFiltersFactory> factoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.factoryProvider = factoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InternetSecurityDisplayFiltersUseCase get() {
    // Unlike the rule use cases, the network handler comes last here, after the filters factory,
    // so arguments must not be reordered to match the other factories.
    return newInstance(repositoryProvider.get(), userServiceProvider.get(), factoryProvider.get(), networkHandlerProvider.get());
  }

  public static InternetSecurityDisplayFiltersUseCase_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<InternetSecurityFiltersFactory> factoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InternetSecurityDisplayFiltersUseCase_Factory(repositoryProvider, userServiceProvider, factoryProvider, networkHandlerProvider);
  }

  /**
   * newInstance passes its arguments through to the constructor in exactly this order: repository,
   * user service, filters factory, network handler.
   */
  public static InternetSecurityDisplayFiltersUseCase newInstance(
      InternetSecurityRepository repository, UserService userService,
      InternetSecurityFiltersFactory factory, NetworkHandler networkHandler) {
    return new InternetSecurityDisplayFiltersUseCase(repository, userService, factory, networkHandler);
  }
}
