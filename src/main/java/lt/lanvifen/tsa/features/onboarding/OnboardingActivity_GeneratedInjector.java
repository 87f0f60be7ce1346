/*
 * Declares the method that injects an OnboardingActivity's fields.
 */
package lt.lanvifen.tsa.features.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
