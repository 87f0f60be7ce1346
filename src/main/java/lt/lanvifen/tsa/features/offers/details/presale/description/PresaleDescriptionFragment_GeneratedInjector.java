/*
 * Declares the single method through which a component injects a PresaleDescriptionFragment.
 */
package lt.lanvifen.tsa.features.offers.details.presale.description;

public interface PresaleDescriptionFragment_GeneratedInjector {
  void injectPresaleDescriptionFragment(PresaleDescriptionFragment presaleDescriptionFragment);
}
