/*
 * Fills the two injected fields of a PhoneSelectionSpinner, the screen spawner and the presenter,
 * taking each from its provider on every injectMembers call. The static setters assign the fields
 * directly and can be called on their own to set one field without the other.
 */
package lt.lanvifen.tsa.features.account_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class PhoneSelectionSpinner_MembersInjector implements MembersInjector<PhoneSelectionSpinner> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<PhoneSelectionViewPresenter> presenterProvider;

  public PhoneSelectionSpinner_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<PhoneSelectionViewPresenter> presenterProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneSelectionSpinner> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<PhoneSelectionViewPresenter> presenterProvider) {
    return new PhoneSelectionSpinner_MembersInjector(activityScreenSpawnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhoneSelectionSpinner instance) {
    // The spawner is set before the presenter. The two assignments do not depend on each other,
    // and if the presenter provider throws, the spawner field stays set.
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectActivityScreenSpawner(PhoneSelectionSpinner instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectPresenter(PhoneSelectionSpinner instance,
      PhoneSelectionViewPresenter presenter) {
    // This is a direct assignment, so presenter must be visible within the package in
    // PhoneSelectionSpinner.
    instance.presenter = presenter;
  }
}
