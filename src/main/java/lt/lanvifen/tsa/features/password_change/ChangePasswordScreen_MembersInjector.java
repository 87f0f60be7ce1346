/*
 * Fills a ChangePasswordScreen's presenter field from a stored provider. injectMembers takes one
 * presenter per call and hands it to the static setter, which callers can also use with a
 * presenter they already have.
 */
package lt.lanvifen.tsa.features.password_change;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordScreen_MembersInjector implements MembersInjector<ChangePasswordScreen> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordScreen_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordScreen> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordScreen instance) {
    // Queries the provider on every injection, so each screen gets its own presenter unless the
    // provider returns a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordScreen instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
