/*
 * Declares the single method that fills a DataBalanceBucketsScreen's injected fields.
 */
package lt.lanvifen.tsa.features.data_buckets;

public interface DataBalanceBucketsScreen_GeneratedInjector {
  void injectDataBalanceBucketsScreen(DataBalanceBucketsScreen dataBalanceBucketsScreen);
}
