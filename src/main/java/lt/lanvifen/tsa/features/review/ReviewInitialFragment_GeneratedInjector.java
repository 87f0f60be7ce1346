/*
 * Declares the one call that fills a ReviewInitialFragment's injected fields.
 */
package lt.lanvifen.tsa.features.review;

public interface ReviewInitialFragment_GeneratedInjector {
  void injectReviewInitialFragment(ReviewInitialFragment reviewInitialFragment);
}
