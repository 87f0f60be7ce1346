/*
 * Declares the one entry point that injects a BucketBalanceView's dependencies.
 */
package lt.lanvifen.tsa.features.overview;

public interface BucketBalanceView_GeneratedInjector {
  void injectBucketBalanceView(BucketBalanceView bucketBalanceView);
}
