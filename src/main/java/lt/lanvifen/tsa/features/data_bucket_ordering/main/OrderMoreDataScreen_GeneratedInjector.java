/*
 * Declares the single method through which the order screen receives its dependencies.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main;

public interface OrderMoreDataScreen_GeneratedInjector {
  void injectOrderMoreDataScreen(OrderMoreDataScreen orderMoreDataScreen);
}
