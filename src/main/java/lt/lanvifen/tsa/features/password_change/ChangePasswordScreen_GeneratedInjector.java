/*
 * Declares the single callback a component uses to fill a ChangePasswordScreen's injected fields.
 */
package lt.lanvifen.tsa.features.password_change;

public interface ChangePasswordScreen_GeneratedInjector {
  void injectChangePasswordScreen(ChangePasswordScreen changePasswordScreen);
}
