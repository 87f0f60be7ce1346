/*
 * Declares the one hook through which the component injects members into an
 * InternetSecurityDomainsFragment.
 */
package lt.lanvifen.tsa.features.internet_security;

public interface InternetSecurityDomainsFragment_GeneratedInjector {
  void injectInternetSecurityDomainsFragment(
      InternetSecurityDomainsFragment internetSecurityDomainsFragment);
}
