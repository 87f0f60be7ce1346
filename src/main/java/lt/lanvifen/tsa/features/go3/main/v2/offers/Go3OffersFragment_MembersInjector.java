/*
 * Fills a Go3OffersFragment's activityScreenSpawner field from a Dagger provider. injectMembers
 * calls get on the provider once per fragment and passes the result to the static
 * injectActivityScreenSpawner, which does the assignment.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class Go3OffersFragment_MembersInjector implements MembersInjector<Go3OffersFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public Go3OffersFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<Go3OffersFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new Go3OffersFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(Go3OffersFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one spawner
    // depends on how that provider is bound.
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * Static, so a caller that already holds a spawner can set the field without a provider; the
   * plain field assignment compiles only because the field is not private and this class is in the
   * fragment's package.
   */
  public static void injectActivityScreenSpawner(Go3OffersFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
