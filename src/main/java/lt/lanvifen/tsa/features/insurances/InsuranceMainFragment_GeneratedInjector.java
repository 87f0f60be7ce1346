/*
 * Declares the Hilt hook that injects dependencies into InsuranceMainFragment.
 */
package lt.lanvifen.tsa.features.insurances;

public interface InsuranceMainFragment_GeneratedInjector {
  void injectInsuranceMainFragment(InsuranceMainFragment insuranceMainFragment);
}
