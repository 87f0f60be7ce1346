/*
 * Declares the single method through which a component injects an OfferDetailsInfoFragment.
 */
package lt.lanvifen.tsa.features.offers.details.info;

public interface OfferDetailsInfoFragment_GeneratedInjector {
  void injectOfferDetailsInfoFragment(OfferDetailsInfoFragment offerDetailsInfoFragment);
}
