/*
 * Fills the two @Inject fields of InvoiceListView from providers. injectMembers takes one value
 * from each provider per call and assigns it through the static helpers. The helpers write the
 * fields directly, so those fields must stay non-private and InvoiceListView must stay in this
 * package.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InvoiceListView_MembersInjector implements MembersInjector<InvoiceListView> {
  private final Provider<PriceFormatter> formatterProvider;

  private final Provider<UserService> userServiceProvider;

  public InvoiceListView_MembersInjector(Provider<PriceFormatter> formatterProvider,
      Provider<UserService> userServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<InvoiceListView> create(Provider<PriceFormatter> formatterProvider,
      Provider<UserService> userServiceProvider) {
    return new InvoiceListView_MembersInjector(formatterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(InvoiceListView instance) {
    // A new get() per injection, so each list view receives whatever its provider returns at that
    // moment.
    injectFormatter(instance, formatterProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectFormatter(InvoiceListView instance, PriceFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectUserService(InvoiceListView instance, UserService userService) {
    instance.userService = userService;
  }
}
