/*
 * Populates an existing Go3SubscriptionScreen with its presenter and an ActivityScreenSpawner,
 * each taken from a stored provider. injectMembers delegates to the two static setters, which
 * assign the screen's fields directly and can also be called on their own.
 */
package lt.lanvifen.tsa.features.go3.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class Go3SubscriptionScreen_MembersInjector implements MembersInjector<Go3SubscriptionScreen> {
  private final Provider<Go3SubscriptionPresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public Go3SubscriptionScreen_MembersInjector(Provider<Go3SubscriptionPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<Go3SubscriptionScreen> create(
      Provider<Go3SubscriptionPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new Go3SubscriptionScreen_MembersInjector(presenterProvider, activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(Go3SubscriptionScreen instance) {
    // The presenter is set first, then the spawner. When presenterProvider is
    // Go3SubscriptionPresenter_Factory itself, each injectMembers call builds a new presenter
    // object.
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectPresenter(Go3SubscriptionScreen instance,
      Go3SubscriptionPresenter presenter) {
    // Requires the screen's presenter field to be non-private and visible within this package.
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(Go3SubscriptionScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
