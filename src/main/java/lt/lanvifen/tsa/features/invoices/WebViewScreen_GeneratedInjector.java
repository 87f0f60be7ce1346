/*
 * Entry point through which Hilt injects a WebViewScreen's fields.
 */
package lt.lanvifen.tsa.features.invoices;

public interface WebViewScreen_GeneratedInjector {
  void injectWebViewScreen(WebViewScreen webviewScreen);
}
