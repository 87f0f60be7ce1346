/*
 * Declares the hook a Dagger component implements to inject the fields of
 * OfferDetailsConfirmationFragment.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation;

public interface OfferDetailsConfirmationFragment_GeneratedInjector {
  void injectOfferDetailsConfirmationFragment(
      OfferDetailsConfirmationFragment offerDetailsConfirmationFragment);
}
