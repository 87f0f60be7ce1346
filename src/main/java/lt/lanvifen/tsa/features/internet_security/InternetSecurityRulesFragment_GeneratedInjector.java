/*
 * Declares the single method through which an InternetSecurityRulesFragment receives its injected
 * members.
 */
package lt.lanvifen.tsa.features.internet_security;

public interface InternetSecurityRulesFragment_GeneratedInjector {
  void injectInternetSecurityRulesFragment(InternetSecurityRulesFragment internetSecurityRulesFragment);
}
