/*
 * Declares the single callback a component uses to fill a PasswordOnboardingFragment's injected
 * fields.
 */
package lt.lanvifen.tsa.features.password_change;

public interface PasswordOnboardingFragment_GeneratedInjector {
  void injectPasswordOnboardingFragment(PasswordOnboardingFragment passwordOnboardingFragment);
}
