/*
 * Declares the single method through which an InternetSecuritySettingsFragment receives its
 * injected members.
 */
package lt.lanvifen.tsa.features.internet_security;

public interface InternetSecuritySettingsFragment_GeneratedInjector {
  void injectInternetSecuritySettingsFragment(
      InternetSecuritySettingsFragment internetSecuritySettingsFragment);
}
