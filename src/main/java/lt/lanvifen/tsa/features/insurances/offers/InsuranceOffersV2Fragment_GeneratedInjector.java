/*
 * Declares the Hilt hook that injects dependencies into InsuranceOffersV2Fragment.
 */
package lt.lanvifen.tsa.features.insurances.offers;

public interface InsuranceOffersV2Fragment_GeneratedInjector {
  void injectInsuranceOffersV2Fragment(InsuranceOffersV2Fragment insuranceOffersV2Fragment);
}
