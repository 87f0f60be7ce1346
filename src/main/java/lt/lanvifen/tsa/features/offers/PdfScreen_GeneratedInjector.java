/*
 * Lets Hilt_PdfScreen hand a PdfScreen to its component for field injection.
 */
package lt.lanvifen.tsa.features.offers;

public interface PdfScreen_GeneratedInjector {
  void injectPdfScreen(PdfScreen uiComponent);
}
