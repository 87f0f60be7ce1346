/*
 * Creates InternetSecuritySettingsViewModel from four use cases: display and toggle for filters,
 * and display and save for notification settings. The providers are kept untouched at construction
 * and read only when get is called. Each get therefore resolves all four at that moment and
 * returns a new view model. The static newInstance holds the one constructor call, shared by get
 * and by direct callers.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetSecuritySettingsViewModel_Factory implements Factory<InternetSecuritySettingsViewModel> {
  /**
   * The first two providers handle filters and the last two handle notification settings;
   * constructor, create, get and newInstance all keep this same order.
   */
  private final Provider<InternetSecurityDisplayFiltersUseCase> displayFiltersUseCaseProvider;

  private final Provider<InternetSecurityToggleFiltersUseCase> toggleFiltersUseCaseProvider;

  private final Provider<InternetSecurityNotificationsDisplayUseCase> displayNotificationsUseCaseProvider;

  private final Provider<InternetSecuritySaveNotificationSettingsUseCase> saveNotificationsSettingsUseCaseProvider;

  public InternetSecuritySettingsViewModel_Factory(
      Provider<InternetSecurityDisplayFiltersUseCase> displayFiltersUseCaseProvider,
      Provider<InternetSecurityToggleFiltersUseCase> toggleFiltersUseCaseProvider,
      Provider<InternetSecurityNotificationsDisplayUseCase> displayNotificationsUseCaseProvider,
      Provider<InternetSecuritySaveNotificationSettingsUseCase> saveNotificationsSettingsUseCaseProvider) {
    this.displayFiltersUseCaseProvider = displayFiltersUseCaseProvider;
    this.toggleFiltersUseCaseProvider = toggleFiltersUseCaseProvider;
    this.displayNotificationsUseCaseProvider = displayNotificationsUseCaseProvider;
    this.saveNotificationsSettingsUseCaseProvider = saveNotificationsSettingsUseCaseProvider;
  }

  @Override
  public InternetSecuritySettingsViewModel get() {
    // The four providers are read left to right; if one throws, the later ones are never asked and
    // no view model is built.
    return newInstance(displayFiltersUseCaseProvider.get(), toggleFiltersUseCaseProvider.get(), displayNotificationsUseCaseProvider.get(), saveNotificationsSettingsUseCaseProvider.get());
  }

  public static InternetSecuritySettingsViewModel_Factory create(
      Provider<InternetSecurityDisplayFiltersUseCase> displayFiltersUseCaseProvider,
      Provider<InternetSecurityToggleFiltersUseCase> toggleFiltersUseCaseProvider,
      Provider<InternetSecurityNotificationsDisplayUseCase> displayNotificationsUseCaseProvider,
      Provider<InternetSecuritySaveNotificationSettingsUseCase> saveNotificationsSettingsUseCaseProvider) {
    return new InternetSecuritySettingsViewModel_Factory(displayFiltersUseCaseProvider, toggleFiltersUseCaseProvider, displayNotificationsUseCaseProvider, saveNotificationsSettingsUseCaseProvider);
  }

  /**
   * The parameter order matches the view model constructor, and all four types differ, so passing
   * them in the wrong order fails to compile instead of silently mixing up filter and notification
   * logic.
   */
  public static InternetSecuritySettingsViewModel newInstance(
      InternetSecurityDisplayFiltersUseCase displayFiltersUseCase,
      InternetSecurityToggleFiltersUseCase toggleFiltersUseCase,
      InternetSecurityNotificationsDisplayUseCase displayNotificationsUseCase,
      InternetSecuritySaveNotificationSettingsUseCase saveNotificationsSettingsUseCase) {
    return new InternetSecuritySettingsViewModel(displayFiltersUseCase, toggleFiltersUseCase, displayNotificationsUseCase, saveNotificationsSettingsUseCase);
  }
}
