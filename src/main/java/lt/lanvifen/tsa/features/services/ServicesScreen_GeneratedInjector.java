/*
 * Entry point that Hilt_ServicesScreen.inject() calls on the component to inject a ServicesScreen.
 */
package lt.lanvifen.tsa.features.services;

public interface ServicesScreen_GeneratedInjector {
  void injectServicesScreen(ServicesScreen servicesScreen);
}
