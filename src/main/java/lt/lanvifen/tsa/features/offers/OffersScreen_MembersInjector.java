/*
 * Fills four fields of an existing OffersScreen: a price formatter, an activity spawner, a view
 * helper and the presenter. injectMembers() pulls one value from each stored provider in that
 * order and passes it to a static setter that assigns the field directly, so those fields must be
 * accessible from this package.
 */
package lt.lanvifen.tsa.features.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;

public final class OffersScreen_MembersInjector implements MembersInjector<OffersScreen> {
  private final Provider< PriceFormatter> priceFormatterProvider;

  /**
   * Unlike the OfferScreen counterpart, this field and its setter use the name activitySpawner,
   * matching the OffersScreen field.
   */
  private final Provider<ActivityScreenSpawner> activitySpawnerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<OffersScreenPresenter> presenterProvider;

  public OffersScreen_MembersInjector(Provider< PriceFormatter> priceFormatterProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<OffersScreenPresenter> presenterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.activitySpawnerProvider = activitySpawnerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffersScreen> create(
      Provider< PriceFormatter> priceFormatterProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<OffersScreenPresenter> presenterProvider) {
    return new OffersScreen_MembersInjector(priceFormatterProvider, activitySpawnerProvider, viewHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OffersScreen instance) {
    // Nothing stops a second call; each one takes fresh values from the providers and overwrites
    // the fields.
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectActivitySpawner(instance, activitySpawnerProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter can also be called alone to set one field with a given value; none checks
   * for null.
   */
  public static void injectPriceFormatter(OffersScreen instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectActivitySpawner(OffersScreen instance,
      ActivityScreenSpawner activitySpawner) {
    instance.activitySpawner = activitySpawner;
  }

  public static void injectViewHelper(OffersScreen instance, ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectPresenter(OffersScreen instance,
      OffersScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
