/*
 * Declares the one callback a component uses to fill the injected fields of a
 * MarketingBannerContainerView.
 */
package lt.lanvifen.tsa.features.overview.mmbanner;

public interface MarketingBannerContainerView_GeneratedInjector {
  void injectMarketingBannerContainerView(MarketingBannerContainerView view);
}
