/*
 * Declares the one entry point that injects a LoginView's dependencies.
 */
package lt.lanvifen.tsa.features.onboarding.auth;

public interface LoginView_GeneratedInjector {
  void injectLoginView(LoginView loginView);
}
