/*
 * Declares the one call that injects a SmartmasterScreen's dependencies.
 */
package lt.lanvifen.tsa.features.smartmaster;

public interface SmartmasterScreen_GeneratedInjector {
  void injectSmartmasterScreen(SmartmasterScreen smartmasterScreen);
}
