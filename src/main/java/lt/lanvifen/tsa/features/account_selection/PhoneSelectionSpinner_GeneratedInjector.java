/*
 * Lets a component fill a PhoneSelectionSpinner's injected fields in one call.
 */
package lt.lanvifen.tsa.features.account_selection;

public interface PhoneSelectionSpinner_GeneratedInjector {
  void injectPhoneSelectionSpinner(PhoneSelectionSpinner phoneSelectionSpinner);
}
