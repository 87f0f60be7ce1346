/*
 * Sets the one dependency of an EmptyMainFragment, its ActivityScreenSpawner. create wraps the
 * given provider in a new injector. injectMembers takes a value from that provider on each call
 * and assigns it through the static setter, which other code may also call directly.
 */
package lt.lanvifen.tsa.features.empty_account.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class EmptyMainFragment_MembersInjector implements MembersInjector<EmptyMainFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public EmptyMainFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<EmptyMainFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new EmptyMainFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(EmptyMainFragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so the field must stay non-private and
   * reachable from this package.
   */
  public static void injectActivityScreenSpawner(EmptyMainFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
