/*
 * Builds InternetSecuritySaveNotificationSettingsUseCase objects for Dagger from three providers:
 * the user service, the internet security repository and the network error handler. The
 * constructor and create only keep the providers; nothing is resolved until get runs. Each get
 * asks every provider again and hands the results to newInstance, so every call returns a new use
 * case built from whatever the providers give back at that time.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecuritySaveNotificationSettingsUseCase_Factory implements Factory<InternetSecuritySaveNotificationSettingsUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<InternetSecurityRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public InternetSecuritySaveNotificationSettingsUseCase_Factory(
      Provider<UserService> userServiceProvider, Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public InternetSecuritySaveNotificationSettingsUseCase get() {
    // Providers are read in the use case constructor's order (user service, repository, error
    // handler); if one throws, the ones after it are not asked.
    return newInstance(userServiceProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static InternetSecuritySaveNotificationSettingsUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<InternetSecurityRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new InternetSecuritySaveNotificationSettingsUseCase_Factory(userServiceProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static so code holding the three dependencies can build the use case directly; get also routes
   * here, leaving one construction path.
   */
  public static InternetSecuritySaveNotificationSettingsUseCase newInstance(UserService userService,
      InternetSecurityRepository repository, NetworkErrorHandler networkErrorHandler) {
    return new InternetSecuritySaveNotificationSettingsUseCase(userService, repository, networkErrorHandler);
  }
}
