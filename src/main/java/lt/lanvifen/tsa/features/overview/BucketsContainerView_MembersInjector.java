/*
 * Fills the presenter and activityScreenSpawner fields of BucketsContainerView from Dagger
 * providers. injectMembers takes one value from each provider per call and assigns it through the
 * static helpers, which write the package-visible fields directly.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class BucketsContainerView_MembersInjector implements MembersInjector<BucketsContainerView> {
  private final Provider<DataBalancePresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public BucketsContainerView_MembersInjector(Provider<DataBalancePresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<BucketsContainerView> create(
      Provider<DataBalancePresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new BucketsContainerView_MembersInjector(presenterProvider, activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(BucketsContainerView instance) {
    // The presenter is set first, then the screen spawner. Each call asks its provider again, so
    // the providers decide whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can assign it without a provider.
   */
  public static void injectPresenter(BucketsContainerView instance, DataBalancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(BucketsContainerView instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
