/*
 * Fills three fields of an existing OfferScreen: the activity screen spawner, the price formatter
 * and the presenter. injectMembers() takes one value from each stored provider and passes it to a
 * static setter that writes the field directly, so those fields must stay visible to this package.
 */
package lt.lanvifen.tsa.features.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class OfferScreen_MembersInjector implements MembersInjector<OfferScreen> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider< PriceFormatter> priceFormatterProvider;

  private final Provider<OfferScreenPresenter> presenterProvider;

  public OfferScreen_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider< PriceFormatter> priceFormatterProvider,
      Provider<OfferScreenPresenter> presenterProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfferScreen> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider< PriceFormatter> priceFormatterProvider,
      Provider<OfferScreenPresenter> presenterProvider) {
    return new OfferScreen_MembersInjector(activityScreenSpawnerProvider, priceFormatterProvider, presenterProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice may replace the fields with different
   * objects.
   */
  @Override
  public void injectMembers(OfferScreen instance) {
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters let an instance be filled with chosen values, skipping the providers; they
   * do no null checks.
   */
  public static void injectActivityScreenSpawner(OfferScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectPriceFormatter(OfferScreen instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPresenter(OfferScreen instance, OfferScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
