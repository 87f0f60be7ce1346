/*
 * Builds InternetSecurityDomainsViewModel objects for Dagger from a repository, a
 * SavedStateHandle, a user service and a network handler. get() resolves the four providers and
 * hands them through newInstance to the view model's constructor. create builds the factory from
 * those providers, and the view model is keyed into the map declared in
 * InternetSecurityDomainsViewModel_HiltModules.
 */
package lt.lanvifen.tsa.features.internet_security;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityDomainsViewModel_Factory implements Factory<InternetSecurityDomainsViewModel> {
  private final Provider<InternetSecurityRepository> repositoryProvider;

  /**
   * In Hilt the SavedStateHandle is bound in the view model component, so this provider gives the
   * handle belonging to the view model being created.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public InternetSecurityDomainsViewModel_Factory(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public InternetSecurityDomainsViewModel get() {
    // newInstance always calls new, so every get() yields a separate view model; keeping one
    // instance per screen is left to the caller of get().
    return newInstance(repositoryProvider.get(), stateHandleProvider.get(), userServiceProvider.get(), networkHandlerProvider.get());
  }

  public static InternetSecurityDomainsViewModel_Factory create(
      Provider<InternetSecurityRepository> repositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new InternetSecurityDomainsViewModel_Factory(repositoryProvider, stateHandleProvider, userServiceProvider, networkHandlerProvider);
  }

  /**
   * The parameters go straight to the constructor, so their order must stay repository, state
   * handle, user service, network handler.
   */
  public static InternetSecurityDomainsViewModel newInstance(
      InternetSecurityRepository repository, SavedStateHandle stateHandle,
      UserService userService, NetworkHandler networkHandler) {
    return new InternetSecurityDomainsViewModel(repository, stateHandle, userService, networkHandler);
  }
}
