/*
 * Lets a component fill a CustomerSelectionActivity's injected fields in one call.
 */
package lt.lanvifen.tsa.features.account_selection;

public interface CustomerSelectionActivity_GeneratedInjector {
  void injectCustomerSelectionActivity(CustomerSelectionActivity customerSelectionActivity);
}
