/*
 * Lets Hilt_OffersScreen hand an OffersScreen to its component for field injection.
 */
package lt.lanvifen.tsa.features.offers;

public interface OffersScreen_GeneratedInjector {
  void injectOffersScreen(OffersScreen uiComponent);
}
