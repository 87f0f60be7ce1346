/*
 * Dagger members injector for WebViewScreen. injectMembers takes a presenter from the provider on
 * each call and stores it in the screen's presenter field.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewScreen_MembersInjector implements MembersInjector<WebViewScreen> {
  private final Provider<WebViewScreenPresenter> presenterProvider;

  public WebViewScreen_MembersInjector(Provider<WebViewScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewScreen> create(
      Provider<WebViewScreenPresenter> presenterProvider) {
    return new WebViewScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebViewScreen instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so callers that already hold a presenter can inject without a
   * provider.
   */
  public static void injectPresenter(WebViewScreen instance, WebViewScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
