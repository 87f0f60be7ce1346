/*
 * Declares the hook through which a TopBannerView receives its injected members.
 */
package lt.lanvifen.tsa.features.overview;

public interface TopBannerView_GeneratedInjector {
  void injectTopBannerView(TopBannerView topBannerView);
}
