/*
 * Fills the injected fields of a MobileTopupScreen from five providers. injectMembers first sets
 * the verification code retriever through the base screen's injector. It then sets the presenter,
 * price formatter, window owner and app storage through the static setters below, which write the
 * fields directly. Every call to injectMembers fetches fresh values from the providers, so
 * injecting the same screen again replaces its fields.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileTopupScreen_MembersInjector implements MembersInjector<MobileTopupScreen> {
  // One provider per injected field. The values are fetched only inside injectMembers.
  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  private final Provider<MobileTopupScreenPresenter> presenterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<AppStorage> appStorageProvider;

  public MobileTopupScreen_MembersInjector(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider,
      Provider<MobileTopupScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<WindowOwner> windowOwnerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
    this.presenterProvider = presenterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.windowOwnerProvider = windowOwnerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<MobileTopupScreen> create(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider,
      Provider<MobileTopupScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<WindowOwner> windowOwnerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new MobileTopupScreen_MembersInjector(verificationCodeRetrieverProvider, presenterProvider, priceFormatterProvider, windowOwnerProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(MobileTopupScreen instance) {
    // Goes through BasePildykOrderScreen_MembersInjector because that injector holds the setter
    // for this field.
    BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
    // Fields are filled in this fixed order. If a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectWindowOwner(instance, windowOwnerProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  // Static setters let a caller with ready values fill the field without a MembersInjector
  // instance. They assign the screen's fields directly, so those fields must not be private.
  public static void injectPresenter(MobileTopupScreen instance,
      MobileTopupScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceFormatter(MobileTopupScreen instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectWindowOwner(MobileTopupScreen instance, WindowOwner windowOwner) {
    instance.windowOwner = windowOwner;
  }

  public static void injectAppStorage(MobileTopupScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
