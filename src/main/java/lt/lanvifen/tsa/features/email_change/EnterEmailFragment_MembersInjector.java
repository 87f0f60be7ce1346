/*
 * Fills an EnterEmailFragment's presenter and appStorage fields from two Dagger providers.
 * injectMembers takes one value from each provider, presenter first, and hands it to a static
 * setter that assigns the field.
 */
package lt.lanvifen.tsa.features.email_change;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class EnterEmailFragment_MembersInjector implements MembersInjector<EnterEmailFragment> {
  private final Provider<EnterEmailPresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  public EnterEmailFragment_MembersInjector(Provider<EnterEmailPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<EnterEmailFragment> create(
      Provider<EnterEmailPresenter> presenterProvider, Provider<AppStorage> appStorageProvider) {
    return new EnterEmailFragment_MembersInjector(presenterProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(EnterEmailFragment instance) {
    // Providers are queried per call, so injecting two fragments asks each provider once per
    // fragment.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectPresenter(EnterEmailFragment instance, EnterEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static so this field can be set alone; it replaces any previous value.
   */
  public static void injectAppStorage(EnterEmailFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
