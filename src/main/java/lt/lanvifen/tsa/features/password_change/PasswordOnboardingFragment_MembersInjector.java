/*
 * Fills a PasswordOnboardingFragment's presenter field from a stored provider. injectMembers takes
 * a presenter at call time and assigns it through the static setter, which also accepts a
 * presenter supplied directly.
 */
package lt.lanvifen.tsa.features.password_change;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordOnboardingFragment_MembersInjector implements MembersInjector<PasswordOnboardingFragment> {
  private final Provider<PasswordOnboardingPresenter> presenterProvider;

  public PasswordOnboardingFragment_MembersInjector(
      Provider<PasswordOnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordOnboardingFragment> create(
      Provider<PasswordOnboardingPresenter> presenterProvider) {
    return new PasswordOnboardingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordOnboardingFragment instance) {
    // The provider is asked once per injection. Each fragment instance gets its own presenter
    // unless the provider hands back a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordOnboardingFragment instance,
      PasswordOnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
