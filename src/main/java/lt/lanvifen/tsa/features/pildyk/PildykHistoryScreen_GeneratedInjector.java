/*
 * Method the Hilt component implements to inject PildykHistoryScreen's fields.
 */
package lt.lanvifen.tsa.features.pildyk;

public interface PildykHistoryScreen_GeneratedInjector {
  void injectPildykHistoryScreen(PildykHistoryScreen pildykHistoryScreen);
}
