/*
 * Fills the three injectable fields of an existing OverviewScreen: its presenter, its activity
 * screen spawner and its theme resolver. injectMembers pulls one value from each stored provider
 * and hands it to the matching static setter, which writes the field directly. Those fields must
 * therefore stay accessible from this package.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class OverviewScreen_MembersInjector implements MembersInjector<OverviewScreen> {
  private final Provider<OverviewScreenPresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public OverviewScreen_MembersInjector(Provider<OverviewScreenPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<AppThemeResolver> appThemeResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<OverviewScreen> create(
      Provider<OverviewScreenPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new OverviewScreen_MembersInjector(presenterProvider, activityScreenSpawnerProvider, appThemeResolverProvider);
  }

  /**
   * Resolves the providers in the order presenter, spawner, theme resolver. Injecting the same
   * screen twice fetches from the providers again and replaces all three fields.
   */
  @Override
  public void injectMembers(OverviewScreen instance) {
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  /**
   * Each static setter overwrites its field with whatever it is given, null included. A setter can
   * also be called on its own to set a single field.
   */
  public static void injectPresenter(OverviewScreen instance,
      OverviewScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(OverviewScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectAppThemeResolver(OverviewScreen instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }
}
