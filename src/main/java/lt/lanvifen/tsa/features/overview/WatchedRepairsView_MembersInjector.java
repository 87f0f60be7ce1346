/*
 * Fills the screen spawner and presenter fields of an existing WatchedRepairsView. Each
 * injectMembers call takes one value from each stored provider and passes it to a static setter
 * that assigns the field directly, so those fields must stay accessible from this package.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class WatchedRepairsView_MembersInjector implements MembersInjector<WatchedRepairsView> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<WatchedRepairsViewPresenter> presenterProvider;

  public WatchedRepairsView_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<WatchedRepairsViewPresenter> presenterProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchedRepairsView> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<WatchedRepairsViewPresenter> presenterProvider) {
    return new WatchedRepairsView_MembersInjector(activityScreenSpawnerProvider, presenterProvider);
  }

  /**
   * The spawner is fetched and assigned before the presenter. If the presenter provider throws,
   * the spawner field has already been set.
   */
  @Override
  public void injectMembers(WatchedRepairsView instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each setter overwrites its field with the given value, null included, and can be called alone
   * to replace one dependency.
   */
  public static void injectActivityScreenSpawner(WatchedRepairsView instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectPresenter(WatchedRepairsView instance,
      WatchedRepairsViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
