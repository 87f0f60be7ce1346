/*
 * Declares the single method a component calls to inject a Go3OffersFragment's fields.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers;

public interface Go3OffersFragment_GeneratedInjector {
  void injectGo3OffersFragment(Go3OffersFragment go3OffersFragment);
}
