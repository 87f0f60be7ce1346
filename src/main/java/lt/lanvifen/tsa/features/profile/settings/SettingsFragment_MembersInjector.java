/*
 * Sets the appThemeResolver field of a SettingsFragment from a Dagger Provider that is stored at
 * construction and read once on each injectMembers call.
 */
package lt.lanvifen.tsa.features.profile.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public SettingsFragment_MembersInjector(Provider<AppThemeResolver> appThemeResolverProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new SettingsFragment_MembersInjector(appThemeResolverProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  /**
   * Assigns the field directly, so the field needs at least package visibility; other code can
   * pass an AppThemeResolver here without a Provider.
   */
  public static void injectAppThemeResolver(SettingsFragment instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }
}
