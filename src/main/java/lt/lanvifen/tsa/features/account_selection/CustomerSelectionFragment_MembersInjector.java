/*
 * Fills the presenter field of a CustomerSelectionFragment. injectMembers takes one value from the
 * presenter provider on each call and passes it to the static setter.
 */
package lt.lanvifen.tsa.features.account_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSelectionFragment_MembersInjector implements MembersInjector<CustomerSelectionFragment> {
  private final Provider<CustomerSelectionPresenter> presenterProvider;

  public CustomerSelectionFragment_MembersInjector(
      Provider<CustomerSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSelectionFragment> create(
      Provider<CustomerSelectionPresenter> presenterProvider) {
    return new CustomerSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerSelectionFragment instance,
      CustomerSelectionPresenter presenter) {
    // This is a plain field assignment, so a second injection replaces the earlier presenter.
    // Whether this presenter is the same object the activity gets depends on the provider's scope.
    instance.presenter = presenter;
  }
}
