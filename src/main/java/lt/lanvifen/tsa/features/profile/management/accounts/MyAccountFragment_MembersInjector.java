/*
 * Sets the single injected field of a MyAccountFragment, its ActivityScreenSpawner, with a fresh
 * value from the provider each time injectMembers runs. The static setter can also be called
 * directly with a ready instance.
 */
package lt.lanvifen.tsa.features.profile.management.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public MyAccountFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new MyAccountFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectActivityScreenSpawner(MyAccountFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // Assigns the field directly, so it must not be private. A null argument is stored as is.
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
