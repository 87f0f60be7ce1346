/*
 * Declares a single entry point for injecting a TopupHistoryScreen's fields.
 */
package lt.lanvifen.tsa.features.pildyk;

public interface TopupHistoryScreen_GeneratedInjector {
  void injectTopupHistoryScreen(TopupHistoryScreen topupHistoryScreen);
}
