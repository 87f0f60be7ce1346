/*
 * Supplies PildykHistoryScreen with its ActivityScreenSpawner. injectMembers asks the Provider for
 * an instance on each call and passes it to the static injectActivityScreenSpawner. create builds
 * the same injector as the constructor.
 */
package lt.lanvifen.tsa.features.pildyk;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class PildykHistoryScreen_MembersInjector implements MembersInjector<PildykHistoryScreen> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public PildykHistoryScreen_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<PildykHistoryScreen> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new PildykHistoryScreen_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(PildykHistoryScreen instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectActivityScreenSpawner(PildykHistoryScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // Writes the field directly, so PildykHistoryScreen.activityScreenSpawner must stay
    // non-private and in this package.
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
