/*
 * Fills the presenter field of an InvoicesView that already exists. injectMembers takes one
 * presenter from the provider and hands it to injectPresenter, which assigns the package-visible
 * field directly.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesView_MembersInjector implements MembersInjector<InvoicesView> {
  private final Provider<InvoicesViewPresenter> presenterProvider;

  public InvoicesView_MembersInjector(Provider<InvoicesViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoicesView> create(
      Provider<InvoicesViewPresenter> presenterProvider) {
    return new InvoicesView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoicesView instance) {
    // The provider is asked again on every call, so injecting the same view twice may replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoicesView instance, InvoicesViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
