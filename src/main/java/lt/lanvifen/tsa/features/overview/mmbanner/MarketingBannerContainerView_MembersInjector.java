/*
 * Fills three fields of a MarketingBannerContainerView from providers that are stored when the
 * injector is built. injectMembers asks each provider for a value at call time, in the order view
 * helper, screen spawner, presenter, and passes each value to a static setter. The static setters
 * can also be called directly with values already in hand, which skips the providers entirely.
 */
package lt.lanvifen.tsa.features.overview.mmbanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;

public final class MarketingBannerContainerView_MembersInjector implements MembersInjector<MarketingBannerContainerView> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<MarketingMessagesBannersPresenter> presenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public MarketingBannerContainerView_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<MarketingMessagesBannersPresenter> presenterProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketingBannerContainerView> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<MarketingMessagesBannersPresenter> presenterProvider) {
    return new MarketingBannerContainerView_MembersInjector(viewHelperProvider, activityScreenSpawnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarketingBannerContainerView instance) {
    // get() runs on every injection. Whether two views end up sharing one helper, spawner or
    // presenter depends on how each provider is scoped, not on this class.
    injectViewHelper(instance, viewHelperProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field on the view must not be private; it has to be
   * reachable from this package.
   */
  public static void injectViewHelper(MarketingBannerContainerView instance, ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectActivityScreenSpawner(MarketingBannerContainerView instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectPresenter(MarketingBannerContainerView instance,
      MarketingMessagesBannersPresenter presenter) {
    instance.presenter = presenter;
  }
}
