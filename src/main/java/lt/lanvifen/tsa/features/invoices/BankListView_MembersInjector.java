/*
 * Sets the presenter field of a BankListView from one stored provider. injectMembers fetches one
 * presenter per call and delegates to the static injectPresenter, which writes the field directly
 * and so needs it non-private.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListView_MembersInjector implements MembersInjector<BankListView> {
  private final Provider<BankListViewPresenter> presenterProvider;

  public BankListView_MembersInjector(Provider<BankListViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankListView> create(
      Provider<BankListViewPresenter> presenterProvider) {
    return new BankListView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankListView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any earlier presenter without a check.
   */
  public static void injectPresenter(BankListView instance, BankListViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
