/*
 * Dagger MembersInjector that fills CreditView's non-private presenter field from a provider:
 * injectMembers fetches one presenter per call and hands it to injectPresenter, which assigns it.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditView_MembersInjector implements MembersInjector<CreditView> {
  private final Provider<CreditViewPresenter> presenterProvider;

  public CreditView_MembersInjector(Provider<CreditViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditView> create(
      Provider<CreditViewPresenter> presenterProvider) {
    return new CreditView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreditView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreditView instance, CreditViewPresenter presenter) {
    // Direct field assignment only works while the field is not private.
    instance.presenter = presenter;
  }
}
