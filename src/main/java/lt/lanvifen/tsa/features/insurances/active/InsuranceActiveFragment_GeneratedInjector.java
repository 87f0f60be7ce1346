/*
 * Declares the Hilt hook that injects dependencies into InsuranceActiveFragment.
 */
package lt.lanvifen.tsa.features.insurances.active;

public interface InsuranceActiveFragment_GeneratedInjector {
  void injectInsuranceActiveFragment(InsuranceActiveFragment insuranceActiveFragment);
}
