/*
 * Declares the single method through which the screen receives its dependencies.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available;

public interface AvailableDataScreen_GeneratedInjector {
  void injectAvailableDataScreen(AvailableDataScreen availableDataScreen);
}
