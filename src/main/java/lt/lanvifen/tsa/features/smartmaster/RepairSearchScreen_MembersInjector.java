/*
 * Fills a RepairSearchScreen's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and writes it straight into the screen's fields through the
 * static helpers. Those helpers can also be called alone to set one field from a value already in
 * hand.
 */
package lt.lanvifen.tsa.features.smartmaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class RepairSearchScreen_MembersInjector implements MembersInjector<RepairSearchScreen> {
  private final Provider<ActivityScreenSpawner> activitySpawnerProvider;

  private final Provider<RepairSearchScreenPresenter> presenterProvider;

  public RepairSearchScreen_MembersInjector(
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<RepairSearchScreenPresenter> presenterProvider) {
    this.activitySpawnerProvider = activitySpawnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairSearchScreen> create(
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<RepairSearchScreenPresenter> presenterProvider) {
    return new RepairSearchScreen_MembersInjector(activitySpawnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RepairSearchScreen instance) {
    // The activity spawner is set before the presenter. Each provider's get runs once per call, so
    // whether screens share an instance depends on how the provider is scoped.
    injectActivitySpawner(instance, activitySpawnerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectActivitySpawner(RepairSearchScreen instance,
      ActivityScreenSpawner activitySpawner) {
    // This is a plain field write, so the screen's field must be reachable from this package, and
    // it stays unset until this runs.
    instance.activitySpawner = activitySpawner;
  }

  public static void injectPresenter(RepairSearchScreen instance,
      RepairSearchScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
