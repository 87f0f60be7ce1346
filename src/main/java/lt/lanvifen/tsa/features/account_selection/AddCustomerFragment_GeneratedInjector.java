/*
 * Lets a component fill an AddCustomerFragment's injected fields in one call.
 */
package lt.lanvifen.tsa.features.account_selection;

public interface AddCustomerFragment_GeneratedInjector {
  void injectAddCustomerFragment(AddCustomerFragment addCustomerFragment);
}
