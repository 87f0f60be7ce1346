/*
 * Fills the presenter and price formatter fields of an existing TopBannerView. Each injectMembers
 * call takes one value from each stored provider and hands it to a static setter that assigns the
 * field directly, so the view's fields must stay accessible from this package.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class TopBannerView_MembersInjector implements MembersInjector<TopBannerView> {
  private final Provider<TopBannerViewPresenter> presenterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public TopBannerView_MembersInjector(Provider<TopBannerViewPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<TopBannerView> create(
      Provider<TopBannerViewPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TopBannerView_MembersInjector(presenterProvider, priceFormatterProvider);
  }

  /**
   * The presenter is set before the price formatter. Calling this again on the same view fetches
   * both values again and replaces both fields.
   */
  @Override
  public void injectMembers(TopBannerView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  /**
   * Can be used alone to replace a single field, for example to give a view a different presenter;
   * null is assigned as is.
   */
  public static void injectPresenter(TopBannerView instance, TopBannerViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceFormatter(TopBannerView instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
