/*
 * Declares the hook through which a Hilt component injects fields into
 * InternetSecurityOverviewFragment.
 */
package lt.lanvifen.tsa.features.internet_security.overview;

public interface InternetSecurityOverviewFragment_GeneratedInjector {
  void injectInternetSecurityOverviewFragment(
      InternetSecurityOverviewFragment internetSecurityOverviewFragment);
}
