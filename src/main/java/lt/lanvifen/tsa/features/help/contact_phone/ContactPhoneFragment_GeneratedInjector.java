/*
 * Declares the hook Hilt calls to inject a ContactPhoneFragment's dependencies.
 */
package lt.lanvifen.tsa.features.help.contact_phone;

public interface ContactPhoneFragment_GeneratedInjector {
  void injectContactPhoneFragment(ContactPhoneFragment contactPhoneFragment);
}
