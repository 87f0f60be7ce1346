/*
 * Fills the presenter and appStorage fields of an EnterMSISDNFragment from two providers.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter. The setters can also be called on their own. They write the fields directly, so those
 * fields must be visible from this package.
 */
package lt.lanvifen.tsa.features.add_service.msisdn;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class EnterMSISDNFragment_MembersInjector implements MembersInjector<EnterMSISDNFragment> {
  private final Provider<EnterMSISDNPresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  public EnterMSISDNFragment_MembersInjector(Provider<EnterMSISDNPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<EnterMSISDNFragment> create(
      Provider<EnterMSISDNPresenter> presenterProvider, Provider<AppStorage> appStorageProvider) {
    return new EnterMSISDNFragment_MembersInjector(presenterProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(EnterMSISDNFragment instance) {
    // The presenter is assigned before storage, and each call asks both providers again rather
    // than reusing earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectPresenter(EnterMSISDNFragment instance, EnterMSISDNPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppStorage(EnterMSISDNFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
