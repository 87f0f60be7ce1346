/*
 * Implemented by the Hilt component to fill a MobileTopupScreen's injected fields.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup;

public interface MobileTopupScreen_GeneratedInjector {
  void injectMobileTopupScreen(MobileTopupScreen mobileTopupScreen);
}
