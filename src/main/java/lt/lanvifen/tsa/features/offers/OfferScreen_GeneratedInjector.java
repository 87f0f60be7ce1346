/*
 * Lets Hilt_OfferScreen hand an OfferScreen to its component for field injection.
 */
package lt.lanvifen.tsa.features.offers;

public interface OfferScreen_GeneratedInjector {
  void injectOfferScreen(OfferScreen uiComponent);
}
