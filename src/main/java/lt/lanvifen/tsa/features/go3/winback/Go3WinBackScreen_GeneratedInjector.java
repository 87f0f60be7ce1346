/*
 * Declares the hook Hilt calls to fill a Go3WinBackScreen's injected fields.
 */
package lt.lanvifen.tsa.features.go3.winback;

public interface Go3WinBackScreen_GeneratedInjector {
  void injectGo3WinBackScreen(Go3WinBackScreen go3WinBackScreen);
}
