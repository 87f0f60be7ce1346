/*
 * Fills the four dependency fields of an already constructed AvailableDataScreen: price formatter,
 * app storage, bucket-name formatter and presenter. injectMembers pulls one value from each
 * provider and hands it to a static setter, assigning in that fixed order with the presenter last.
 * The static setters can also be called on their own. They write the fields directly, so those
 * fields must stay non-private and visible within this package.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class AvailableDataScreen_MembersInjector implements MembersInjector<AvailableDataScreen> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider;

  private final Provider<AvailableDataScreenPresenter> presenterProvider;

  public AvailableDataScreen_MembersInjector(Provider<PriceFormatter> priceFormatterProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider,
      Provider<AvailableDataScreenPresenter> presenterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.appStorageProvider = appStorageProvider;
    this.dataBucketNameFormatterProvider = dataBucketNameFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers, while the static setters stay
   * reachable through the class name.
   */
  public static MembersInjector<AvailableDataScreen> create(
      Provider<PriceFormatter> priceFormatterProvider, Provider<AppStorage> appStorageProvider,
      Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider,
      Provider<AvailableDataScreenPresenter> presenterProvider) {
    return new AvailableDataScreen_MembersInjector(priceFormatterProvider, appStorageProvider, dataBucketNameFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvailableDataScreen instance) {
    // Each call pulls a value from every provider. Calling injectMembers twice on one screen may
    // therefore replace the presenter with a different instance if its provider is unscoped.
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectDataBucketNameFormatter(instance, dataBucketNameFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPriceFormatter(AvailableDataScreen instance,
      PriceFormatter priceFormatter) {
    // There is no null check, so whatever is passed, including null, overwrites the field.
    instance.priceFormatter = priceFormatter;
  }

  public static void injectAppStorage(AvailableDataScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectDataBucketNameFormatter(AvailableDataScreen instance,
      DataBucketNameFormatter dataBucketNameFormatter) {
    instance.dataBucketNameFormatter = dataBucketNameFormatter;
  }

  public static void injectPresenter(AvailableDataScreen instance,
      AvailableDataScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
