/*
 * Declares the one call that fills a ReviewFeedbackFragment's injected fields.
 */
package lt.lanvifen.tsa.features.review;

public interface ReviewFeedbackFragment_GeneratedInjector {
  void injectReviewFeedbackFragment(ReviewFeedbackFragment reviewFeedbackFragment);
}
