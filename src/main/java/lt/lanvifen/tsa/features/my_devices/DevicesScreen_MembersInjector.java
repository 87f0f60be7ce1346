/*
 * Fills a DevicesScreen's presenter and screen spawner fields: injectMembers asks each stored
 * provider once and passes the value to a static setter.
 */
package lt.lanvifen.tsa.features.my_devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class DevicesScreen_MembersInjector implements MembersInjector<DevicesScreen> {
  private final Provider<DevicesPresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public DevicesScreen_MembersInjector(Provider<DevicesPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<DevicesScreen> create(
      Provider<DevicesPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new DevicesScreen_MembersInjector(presenterProvider, activityScreenSpawnerProvider);
  }

  /**
   * The presenter is set before the spawner; if the presenter provider throws, the spawner field
   * stays unset.
   */
  @Override
  public void injectMembers(DevicesScreen instance) {
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * The setters write package-visible fields directly, so DevicesScreen must keep these fields
   * reachable from this package; callers may also use the setters to set one field without a
   * provider.
   */
  public static void injectPresenter(DevicesScreen instance, DevicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(DevicesScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
