/*
 * Declares the component method that injects a Go3EmailEditFragment.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email;

public interface Go3EmailEditFragment_GeneratedInjector {
  void injectGo3EmailEditFragment(Go3EmailEditFragment go3EmailEditFragment);
}
