/*
 * Declares the single entry point the component uses to inject an InternetSecurityFragment's
 * members.
 */
package lt.lanvifen.tsa.features.internet_security;

public interface InternetSecurityFragment_GeneratedInjector {
  void injectInternetSecurityFragment(InternetSecurityFragment internetSecurityFragment);
}
