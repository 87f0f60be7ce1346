/*
 * Sets the single dependency of an UpdateActivity, its AppThemeResolver. injectMembers asks the
 * stored provider for a value on each call and assigns it through the static setter.
 */
package lt.lanvifen.tsa.features.force_update;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public UpdateActivity_MembersInjector(Provider<AppThemeResolver> appThemeResolverProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new UpdateActivity_MembersInjector(appThemeResolverProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectAppThemeResolver(UpdateActivity instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }
}
