/*
 * Declares the method a component calls to inject a Go3ThemeEditFragment's members.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit;

public interface Go3ThemeEditFragment_GeneratedInjector {
  void injectGo3ThemeEditFragment(Go3ThemeEditFragment go3ThemeEditFragment);
}
