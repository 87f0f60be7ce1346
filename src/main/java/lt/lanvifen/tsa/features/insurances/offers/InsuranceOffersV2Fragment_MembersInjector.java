/*
 * Fills the activityScreenSpawner field of InsuranceOffersV2Fragment. injectMembers asks the
 * provider for one ActivityScreenSpawner and passes it to the static injectActivityScreenSpawner,
 * which assigns the field.
 */
package lt.lanvifen.tsa.features.insurances.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class InsuranceOffersV2Fragment_MembersInjector implements MembersInjector<InsuranceOffersV2Fragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public InsuranceOffersV2Fragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface rather than as the concrete class.
   */
  public static MembersInjector<InsuranceOffersV2Fragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new InsuranceOffersV2Fragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(InsuranceOffersV2Fragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectActivityScreenSpawner(InsuranceOffersV2Fragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // Plain field write: any value already set is replaced, and the field cannot be private for
    // this assignment to compile.
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
