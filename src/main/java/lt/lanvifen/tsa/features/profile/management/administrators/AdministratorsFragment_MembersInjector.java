/*
 * Fills the activityScreenSpawner field of an AdministratorsFragment from a Dagger Provider. The
 * Provider is stored at construction and read once on each injectMembers call, so whether
 * fragments share an ActivityScreenSpawner depends on how that Provider is scoped.
 */
package lt.lanvifen.tsa.features.profile.management.administrators;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class AdministratorsFragment_MembersInjector implements MembersInjector<AdministratorsFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public AdministratorsFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<AdministratorsFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new AdministratorsFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(AdministratorsFragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be at least package-visible; other code can call
   * this to set a chosen ActivityScreenSpawner without going through a Provider.
   */
  public static void injectActivityScreenSpawner(AdministratorsFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
