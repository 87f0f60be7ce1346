/*
 * Declares the hook a component implements to fill a Go3OfferPreviewFragment's fields.
 */
package lt.lanvifen.tsa.features.go3.main.v2.preview;

public interface Go3OfferPreviewFragment_GeneratedInjector {
  void injectGo3OfferPreviewFragment(Go3OfferPreviewFragment go3OfferPreviewFragment);
}
