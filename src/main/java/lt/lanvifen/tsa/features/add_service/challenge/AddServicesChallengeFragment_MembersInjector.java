/*
 * Fills the presenter, app storage and verification code retriever fields of an
 * AddServicesChallengeFragment from three Dagger providers. The constructor or create only stores
 * the providers. injectMembers then asks each provider for a value and hands it to the matching
 * static setter, which writes it straight into the fragment's field. The static setters can also
 * be called on their own with ready values, without going through the providers.
 */
package lt.lanvifen.tsa.features.add_service.challenge;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AddServicesChallengeFragment_MembersInjector implements MembersInjector<AddServicesChallengeFragment> {
  private final Provider<AddServicesChallengePresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  public AddServicesChallengeFragment_MembersInjector(
      Provider<AddServicesChallengePresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
  }

  public static MembersInjector<AddServicesChallengeFragment> create(
      Provider<AddServicesChallengePresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    return new AddServicesChallengeFragment_MembersInjector(presenterProvider, appStorageProvider, verificationCodeRetrieverProvider);
  }

  @Override
  public void injectMembers(AddServicesChallengeFragment instance) {
    // Each provider is asked for a value once per injection, in this fixed order: presenter,
    // storage, retriever. A scoped provider may return the same object each time, and an unscoped
    // one may return a new one.
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
  }

  public static void injectPresenter(AddServicesChallengeFragment instance,
      AddServicesChallengePresenter presenter) {
    // This is a plain field assignment, so the fragment's presenter field must be visible from
    // this package.
    instance.presenter = presenter;
  }

  public static void injectAppStorage(AddServicesChallengeFragment instance, AppStorage appStorage)
      {
    instance.appStorage = appStorage;
  }

  public static void injectVerificationCodeRetriever(AddServicesChallengeFragment instance,
      VerificationCodeRetriever verificationCodeRetriever) {
    instance.verificationCodeRetriever = verificationCodeRetriever;
  }
}
