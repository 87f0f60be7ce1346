/*
 * Dagger factory for FooterPresenter. Each get() pulls an AppStorage and a UserService from their
 * providers and builds a new presenter, so every call returns a distinct presenter.
 */
package lt.lanvifen.tsa.features.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.utils.UserService;

public final class FooterPresenter_Factory implements Factory<FooterPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  public FooterPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<UserService> userServiceProvider) {
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FooterPresenter get() {
    return newInstance(appStorageProvider.get(), userServiceProvider.get());
  }

  public static FooterPresenter_Factory create(Provider<AppStorage> appStorageProvider,
      Provider<UserService> userServiceProvider) {
    return new FooterPresenter_Factory(appStorageProvider, userServiceProvider);
  }

  /**
   * Builds a presenter from the given dependencies, bypassing the providers.
   */
  public static FooterPresenter newInstance(AppStorage appStorage, UserService userService) {
    return new FooterPresenter(appStorage, userService);
  }
}
