/*
 * Interface the Hilt component implements to inject PildykScreen fields.
 */
package lt.lanvifen.tsa.features.pildyk.order;

public interface PildykScreen_GeneratedInjector {
  void injectPildykScreen(PildykScreen pildykScreen);
}
