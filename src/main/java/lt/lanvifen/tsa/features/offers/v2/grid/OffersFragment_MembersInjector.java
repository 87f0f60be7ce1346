/*
 * Sets an OffersFragment's activity screen spawner field from a Dagger provider. The provider is
 * held from construction and queried once per injectMembers call.
 */
package lt.lanvifen.tsa.features.offers.v2.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public OffersFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new OffersFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectActivityScreenSpawner(OffersFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // The setter writes the field directly, so that field must stay non-private and in this
    // package.
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
