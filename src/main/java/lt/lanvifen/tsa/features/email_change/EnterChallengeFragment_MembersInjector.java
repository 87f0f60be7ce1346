/*
 * Sets the presenter, app storage and logout service fields of an EnterChallengeFragment from
 * three Dagger providers. create wraps the providers. injectMembers then takes one value from each
 * in a fixed order (presenter, then storage, then logout service) and passes it to a static setter
 * that writes the field directly.
 */
package lt.lanvifen.tsa.features.email_change;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.logout.LogoutService;

public final class EnterChallengeFragment_MembersInjector implements MembersInjector<EnterChallengeFragment> {
  private final Provider<EnterChallengePresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  public EnterChallengeFragment_MembersInjector(Provider<EnterChallengePresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider, Provider<LogoutService> logoutServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  public static MembersInjector<EnterChallengeFragment> create(
      Provider<EnterChallengePresenter> presenterProvider, Provider<AppStorage> appStorageProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new EnterChallengeFragment_MembersInjector(presenterProvider, appStorageProvider, logoutServiceProvider);
  }

  @Override
  public void injectMembers(EnterChallengeFragment instance) {
    // Each get runs at injection time, so a provider that builds a new object gives every fragment
    // its own instance.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
  }

  public static void injectPresenter(EnterChallengeFragment instance,
      EnterChallengePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites the field with whatever is passed, null included; no check is made here.
   */
  public static void injectAppStorage(EnterChallengeFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectLogoutService(EnterChallengeFragment instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
