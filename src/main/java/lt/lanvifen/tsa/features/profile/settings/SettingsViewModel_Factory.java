/*
 * Builds SettingsViewModel instances for Dagger from nine Providers covering authentication,
 * users, settings, tokens, network errors, logout, storage, screen launching and user data. The
 * constructor only stores the Providers; nothing is resolved until get, which reads each Provider
 * once per call and hands the results to newInstance, so every get yields a new view model. create
 * is a static way to build the factory with no other work, and newInstance is the only call site
 * of the SettingsViewModel constructor.
 */
package lt.lanvifen.tsa.features.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.UserService;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved per view model
   * when get runs, not when the factory is made.
   */
  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  /**
   * AppStorage comes from the lt.telnolor.pildyk_main package, while the other dependencies here
   * live under lt.lanvifen.tsa.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UserService> userServiceProvider;

  public SettingsViewModel_Factory(
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<LogoutService> logoutServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider) {
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are called in constructor-parameter order, from OAuthAuthenticationRepository to
    // UserService; if one throws, the later ones are not called and no view model is built.
    return newInstance(oAuthAuthenticationRepositoryProvider.get(), usersRepositoryProvider.get(), settingsRepositoryProvider.get(), accountTokenHandlerProvider.get(), networkErrorHandlerProvider.get(), logoutServiceProvider.get(), appStorageProvider.get(), activityScreenSpawnerProvider.get(), userServiceProvider.get());
  }

  /**
   * Does no checks on its arguments; a null Provider is only noticed when get calls it.
   */
  public static SettingsViewModel_Factory create(
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<LogoutService> logoutServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider) {
    return new SettingsViewModel_Factory(oAuthAuthenticationRepositoryProvider, usersRepositoryProvider, settingsRepositoryProvider, accountTokenHandlerProvider, networkErrorHandlerProvider, logoutServiceProvider, appStorageProvider, activityScreenSpawnerProvider, userServiceProvider);
  }

  /**
   * Arguments are passed by position, so reordering the SettingsViewModel constructor's parameters
   * means reordering them here, in get, and in create and the factory constructor.
   */
  public static SettingsViewModel newInstance(
      OAuthAuthenticationRepository oAuthAuthenticationRepository, UsersRepository usersRepository,
      SettingsRepository settingsRepository, AccountTokenHandler accountTokenHandler,
      NetworkErrorHandler networkErrorHandler, LogoutService logoutService, AppStorage appStorage,
      ActivityScreenSpawner activityScreenSpawner, UserService userService) {
    return new SettingsViewModel(oAuthAuthenticationRepository, usersRepository, settingsRepository, accountTokenHandler, networkErrorHandler, logoutService, appStorage, activityScreenSpawner, userService);
  }
}
