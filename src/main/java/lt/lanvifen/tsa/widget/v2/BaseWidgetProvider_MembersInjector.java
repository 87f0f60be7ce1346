/*
 * Sets the presenter field of a BaseWidgetProvider from a WidgetPresenter Provider. injectMembers
 * fetches one presenter per call and passes it to the static injectPresenter, which assigns the
 * field directly.
 */
package lt.lanvifen.tsa.widget.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWidgetProvider_MembersInjector implements MembersInjector<BaseWidgetProvider> {
  private final Provider<WidgetPresenter> presenterProvider;

  public BaseWidgetProvider_MembersInjector(Provider<WidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseWidgetProvider> create(
      Provider<WidgetPresenter> presenterProvider) {
    return new BaseWidgetProvider_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseWidgetProvider instance) {
    // The provider is queried once per injected receiver instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseWidgetProvider instance, WidgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
