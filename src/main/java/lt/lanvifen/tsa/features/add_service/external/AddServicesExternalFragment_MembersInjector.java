/*
 * Sets the presenter field of an AddServicesExternalFragment from a Dagger provider. injectMembers
 * fetches one presenter per call and passes it to the static injectPresenter, which can also be
 * called directly with a ready presenter.
 */
package lt.lanvifen.tsa.features.add_service.external;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddServicesExternalFragment_MembersInjector implements MembersInjector<AddServicesExternalFragment> {
  private final Provider<AddServicesExternalPresenter> presenterProvider;

  public AddServicesExternalFragment_MembersInjector(
      Provider<AddServicesExternalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddServicesExternalFragment> create(
      Provider<AddServicesExternalPresenter> presenterProvider) {
    return new AddServicesExternalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddServicesExternalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddServicesExternalFragment instance,
      AddServicesExternalPresenter presenter) {
    // This is a plain field assignment, so the fragment's presenter field must be visible from
    // this package.
    instance.presenter = presenter;
  }
}
