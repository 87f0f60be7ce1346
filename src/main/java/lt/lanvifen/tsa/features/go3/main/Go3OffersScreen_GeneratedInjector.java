/*
 * Declares the component method that injects a Go3OffersScreen.
 */
package lt.lanvifen.tsa.features.go3.main;

public interface Go3OffersScreen_GeneratedInjector {
  void injectGo3OffersScreen(Go3OffersScreen go3OffersScreen);
}
