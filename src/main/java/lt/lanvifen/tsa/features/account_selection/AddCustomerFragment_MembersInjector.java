/*
 * Fills the activityScreenSpawner field of an AddCustomerFragment from a provider. injectMembers
 * asks the provider for a value on each call and hands it to the static setter, which can also be
 * called directly when the value is already at hand.
 */
package lt.lanvifen.tsa.features.account_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class AddCustomerFragment_MembersInjector implements MembersInjector<AddCustomerFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public AddCustomerFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<AddCustomerFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new AddCustomerFragment_MembersInjector(activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(AddCustomerFragment instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectActivityScreenSpawner(AddCustomerFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // This is a direct field write, so activityScreenSpawner cannot be private in
    // AddCustomerFragment, and a null argument is stored unchanged.
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
