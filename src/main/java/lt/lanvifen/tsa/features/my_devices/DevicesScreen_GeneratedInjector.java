/*
 * Contract a Hilt component implements to set a DevicesScreen's dependencies.
 */
package lt.lanvifen.tsa.features.my_devices;

public interface DevicesScreen_GeneratedInjector {
  void injectDevicesScreen(DevicesScreen devicesScreen);
}
