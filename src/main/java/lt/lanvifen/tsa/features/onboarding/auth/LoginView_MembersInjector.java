/*
 * Fills LoginView's injected fields for Dagger: each injectMembers call asks each of its two
 * providers once and assigns the results directly to the view.
 */
package lt.lanvifen.tsa.features.onboarding.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;

public final class LoginView_MembersInjector implements MembersInjector<LoginView> {
  private final Provider<LoginViewPresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  public LoginView_MembersInjector(Provider<LoginViewPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<LoginView> create(Provider<LoginViewPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    return new LoginView_MembersInjector(presenterProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(LoginView instance) {
    // The presenter is assigned before app storage, each from a single provider call.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter and appStorage in LoginView are
   * package-private rather than private.
   */
  public static void injectPresenter(LoginView instance, LoginViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppStorage(LoginView instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
