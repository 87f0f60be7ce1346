/*
 * Declares the one call that fills a ReviewActivity's injected fields.
 */
package lt.lanvifen.tsa.features.review;

public interface ReviewActivity_GeneratedInjector {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
