/*
 * Fills the four injected fields of ActiveDataScreen from providers. injectMembers takes one value
 * from each provider and assigns it, in this order: presenter, price formatter, network error
 * handler, bucket name formatter. Each field has its own static setter that writes the field
 * directly, so a caller can set one dependency without the others. Only providers are stored, so
 * each injectMembers call requests fresh values from them.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class ActiveDataScreen_MembersInjector implements MembersInjector<ActiveDataScreen> {
  /**
   * Held until injection; the screen's fields are not touched in the constructor.
   */
  private final Provider<ActiveDataScreenPresenter> presenterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider;

  public ActiveDataScreen_MembersInjector(Provider<ActiveDataScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.dataBucketNameFormatterProvider = dataBucketNameFormatterProvider;
  }

  public static MembersInjector<ActiveDataScreen> create(
      Provider<ActiveDataScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<DataBucketNameFormatter> dataBucketNameFormatterProvider) {
    // Equivalent to calling the constructor with the same providers.
    return new ActiveDataScreen_MembersInjector(presenterProvider, priceFormatterProvider, networkErrorHandlerProvider, dataBucketNameFormatterProvider);
  }

  @Override
  public void injectMembers(ActiveDataScreen instance) {
    // The presenter comes first, but no setter here depends on another field being set, so this
    // order has no effect on the result.
    injectPresenter(instance, presenterProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectDataBucketNameFormatter(instance, dataBucketNameFormatterProvider.get());
  }

  public static void injectPresenter(ActiveDataScreen instance,
      ActiveDataScreenPresenter presenter) {
    // The direct field write needs the screen's fields to be visible within this package.
    instance.presenter = presenter;
  }

  public static void injectPriceFormatter(ActiveDataScreen instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectNetworkErrorHandler(ActiveDataScreen instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectDataBucketNameFormatter(ActiveDataScreen instance,
      DataBucketNameFormatter dataBucketNameFormatter) {
    // A null from the provider would be stored as is; nothing here checks the value.
    instance.dataBucketNameFormatter = dataBucketNameFormatter;
  }
}
