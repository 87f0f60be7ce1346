/*
 * Fills the presenter and appStorage fields of an AddServicesPUKFragment. injectMembers takes one
 * value from each of the two providers and passes it to the matching static setter. The setters
 * write the fields directly, so those fields must be visible from this package, and they can be
 * used without a provider.
 */
package lt.lanvifen.tsa.features.add_service.puk;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AddServicesPUKFragment_MembersInjector implements MembersInjector<AddServicesPUKFragment> {
  private final Provider<AddServicesPUKPresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  public AddServicesPUKFragment_MembersInjector(
      Provider<AddServicesPUKPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<AddServicesPUKFragment> create(
      Provider<AddServicesPUKPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider) {
    return new AddServicesPUKFragment_MembersInjector(presenterProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(AddServicesPUKFragment instance) {
    // The presenter is assigned before storage, and each injection asks the providers afresh
    // rather than reusing values from earlier calls.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectPresenter(AddServicesPUKFragment instance,
      AddServicesPUKPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppStorage(AddServicesPUKFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
