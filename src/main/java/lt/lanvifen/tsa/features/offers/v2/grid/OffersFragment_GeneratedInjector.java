/*
 * Declares the single method through which a component injects an OffersFragment.
 */
package lt.lanvifen.tsa.features.offers.v2.grid;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
