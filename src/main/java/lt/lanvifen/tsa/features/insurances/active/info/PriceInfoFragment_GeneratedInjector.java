/*
 * Declares the Hilt hook that injects dependencies into PriceInfoFragment.
 */
package lt.lanvifen.tsa.features.insurances.active.info;

public interface PriceInfoFragment_GeneratedInjector {
  void injectPriceInfoFragment(PriceInfoFragment priceInfoFragment);
}
