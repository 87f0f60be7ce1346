/*
 * Declares the hook through which an OverviewScreen receives its injected members.
 */
package lt.lanvifen.tsa.features.overview;

public interface OverviewScreen_GeneratedInjector {
  void injectOverviewScreen(OverviewScreen overviewScreen);
}
