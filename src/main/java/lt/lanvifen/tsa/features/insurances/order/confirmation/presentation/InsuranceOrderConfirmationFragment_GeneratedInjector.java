/*
 * Declares the hook Hilt calls to inject an InsuranceOrderConfirmationFragment's dependencies.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation;

public interface InsuranceOrderConfirmationFragment_GeneratedInjector {
  void injectInsuranceOrderConfirmationFragment(InsuranceOrderConfirmationFragment insuranceOrderConfirmationFragment);
}
