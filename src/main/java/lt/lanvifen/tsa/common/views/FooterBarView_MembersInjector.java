/*
 * Fills a FooterBarView's footerPresenter field from a provider. injectMembers fetches a value on
 * each call and hands it to the static injectFooterPresenter, which writes the field directly, so
 * that field must remain non-private and in this package.
 */
package lt.lanvifen.tsa.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.features.main.FooterPresenter;

public final class FooterBarView_MembersInjector implements MembersInjector<FooterBarView> {
  private final Provider<FooterPresenter> footerPresenterProvider;

  public FooterBarView_MembersInjector(Provider<FooterPresenter> footerPresenterProvider) {
    this.footerPresenterProvider = footerPresenterProvider;
  }

  public static MembersInjector<FooterBarView> create(
      Provider<FooterPresenter> footerPresenterProvider) {
    return new FooterBarView_MembersInjector(footerPresenterProvider);
  }

  @Override
  public void injectMembers(FooterBarView instance) {
    injectFooterPresenter(instance, footerPresenterProvider.get());
  }

  public static void injectFooterPresenter(FooterBarView instance,
      FooterPresenter footerPresenter) {
    instance.footerPresenter = footerPresenter;
  }
}
