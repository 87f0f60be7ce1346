/*
 * Lets a component fill a CustomerSelectionFragment's injected fields in one call.
 */
package lt.lanvifen.tsa.features.account_selection;

public interface CustomerSelectionFragment_GeneratedInjector {
  void injectCustomerSelectionFragment(CustomerSelectionFragment customerSelectionFragment);
}
