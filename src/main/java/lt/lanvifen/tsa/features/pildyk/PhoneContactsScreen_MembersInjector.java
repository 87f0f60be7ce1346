/*
 * Sets PhoneContactsScreen.presenter from a Provider. injectMembers takes a fresh get() result on
 * each call and passes it to the static injectPresenter, which writes the field directly.
 */
package lt.lanvifen.tsa.features.pildyk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneContactsScreen_MembersInjector implements MembersInjector<PhoneContactsScreen> {
  private final Provider<PhoneContactsScreenPresenter> presenterProvider;

  public PhoneContactsScreen_MembersInjector(
      Provider<PhoneContactsScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneContactsScreen> create(
      Provider<PhoneContactsScreenPresenter> presenterProvider) {
    return new PhoneContactsScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneContactsScreen instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoneContactsScreen instance,
      PhoneContactsScreenPresenter presenter) {
    // Direct assignment requires presenter to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
