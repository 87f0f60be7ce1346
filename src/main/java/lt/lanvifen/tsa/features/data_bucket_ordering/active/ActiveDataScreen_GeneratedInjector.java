/*
 * Declares the single call that fills an ActiveDataScreen's injected fields.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active;

public interface ActiveDataScreen_GeneratedInjector {
  void injectActiveDataScreen(ActiveDataScreen activeDataScreen);
}
