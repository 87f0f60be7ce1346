/*
 * Declares the hook Hilt calls to inject an InsuranceOrderOverviewFragment's dependencies.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation;

public interface InsuranceOrderOverviewFragment_GeneratedInjector {
  void injectInsuranceOrderOverviewFragment(InsuranceOrderOverviewFragment insuranceOrderOverviewFragment);
}
