/*
 * Method the Hilt component implements to inject PhoneContactsScreen's fields.
 */
package lt.lanvifen.tsa.features.pildyk;

public interface PhoneContactsScreen_GeneratedInjector {
  void injectPhoneContactsScreen(PhoneContactsScreen phoneContactsScreen);
}
