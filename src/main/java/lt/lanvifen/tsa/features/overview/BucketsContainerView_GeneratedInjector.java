/*
 * Declares the hook that fills a BucketsContainerView's injected fields.
 */
package lt.lanvifen.tsa.features.overview;

public interface BucketsContainerView_GeneratedInjector {

  void injectBucketsContainerView(BucketsContainerView view);
}
