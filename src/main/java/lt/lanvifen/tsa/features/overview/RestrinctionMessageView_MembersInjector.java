/*
 * Sets the presenter field of an existing RestrinctionMessageView. Each injectMembers call takes
 * one value from the stored provider and passes it to injectPresenter, which writes the field
 * directly.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestrinctionMessageView_MembersInjector implements MembersInjector<RestrinctionMessageView> {
  private final Provider<RestrictionMessagePresenter> presenterProvider;

  public RestrinctionMessageView_MembersInjector(
      Provider<RestrictionMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestrinctionMessageView> create(
      Provider<RestrictionMessagePresenter> presenterProvider) {
    return new RestrinctionMessageView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestrinctionMessageView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites the field with the given value, null included. The view's init registers this
   * presenter as the close-button click listener, so the field must be set before init runs.
   */
  public static void injectPresenter(RestrinctionMessageView instance,
      RestrictionMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
