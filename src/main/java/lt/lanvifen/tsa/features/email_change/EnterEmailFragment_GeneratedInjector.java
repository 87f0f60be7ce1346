/*
 * Declares the single method that fills an EnterEmailFragment's injected fields.
 */
package lt.lanvifen.tsa.features.email_change;

public interface EnterEmailFragment_GeneratedInjector {
  void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);
}
