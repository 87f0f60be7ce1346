/*
 * Declares the single method that fills an EmailAlreadyUsedFragment's injected fields.
 */
package lt.lanvifen.tsa.features.email_change;

public interface EmailAlreadyUsedFragment_GeneratedInjector {
  void injectEmailAlreadyUsedFragment(EmailAlreadyUsedFragment emailAlreadyUsedFragment);
}
