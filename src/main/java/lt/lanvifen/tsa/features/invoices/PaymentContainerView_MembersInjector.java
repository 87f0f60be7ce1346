/*
 * Fills two package-visible fields of a PaymentContainerView that already exists. injectMembers
 * resolves a PriceFormatter and a presenter from their providers and assigns them through the
 * static inject methods, formatter first. Those static methods can also be called directly with
 * objects that are already built, with no providers involved.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class PaymentContainerView_MembersInjector implements MembersInjector<PaymentContainerView> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<PaymentContainerViewPresenter> presenterProvider;

  public PaymentContainerView_MembersInjector(Provider<PriceFormatter> priceFormatterProvider,
      Provider<PaymentContainerViewPresenter> presenterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentContainerView> create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<PaymentContainerViewPresenter> presenterProvider) {
    return new PaymentContainerView_MembersInjector(priceFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentContainerView instance) {
    // The formatter is set before the presenter, and each comes from a new provider lookup on
    // every call.
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPriceFormatter(PaymentContainerView instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPresenter(PaymentContainerView instance,
      PaymentContainerViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
