/*
 * Fills the presenter and activityScreenSpawner fields of a WarmBillingFragment from two
 * Providers. The constructor or create stores the providers. injectMembers then pulls one value
 * from each, presenter first, and hands each value to a static setter that writes the field
 * directly, so those fields must be reachable from this package. The static setters can also be
 * called on their own with a value that is already built.
 */
package lt.lanvifen.tsa.features.warmbilling;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class WarmBillingFragment_MembersInjector implements MembersInjector<WarmBillingFragment> {
  private final Provider<WarmBillingPresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public WarmBillingFragment_MembersInjector(Provider<WarmBillingPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<WarmBillingFragment> create(
      Provider<WarmBillingPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new WarmBillingFragment_MembersInjector(presenterProvider, activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(WarmBillingFragment instance) {
    // The providers are asked again on every call, so whether a fragment gets a shared or a fresh
    // presenter depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectPresenter(WarmBillingFragment instance,
      WarmBillingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(WarmBillingFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
