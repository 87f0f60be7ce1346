/*
 * Declares the hook through which a Dagger component injects OfferDetailsFragment.
 */
package lt.lanvifen.tsa.features.offers.details;

public interface OfferDetailsFragment_GeneratedInjector {
  void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
