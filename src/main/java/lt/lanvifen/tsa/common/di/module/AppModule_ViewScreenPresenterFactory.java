/*
 * Supplies a WebViewScreenPresenter wired to a BackPressedWatcher: get() resolves the watcher and
 * passes it to viewScreenPresenter, which asks AppModule.INSTANCE for the presenter and throws if
 * it returns null. Each call reaches the module method again, so whether presenters share state
 * depends on that method and on the watcher binding.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.features.invoices.WebViewScreenPresenter;

public final class AppModule_ViewScreenPresenterFactory implements Factory<WebViewScreenPresenter> {
  private final Provider<BackPressedWatcher> watcherProvider;

  public AppModule_ViewScreenPresenterFactory(Provider<BackPressedWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  @Override
  public WebViewScreenPresenter get() {
    return viewScreenPresenter(watcherProvider.get());
  }

  public static AppModule_ViewScreenPresenterFactory create(Provider<BackPressedWatcher> watcherProvider) {
    return new AppModule_ViewScreenPresenterFactory(watcherProvider);
  }

  public static WebViewScreenPresenter viewScreenPresenter(BackPressedWatcher watcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.viewScreenPresenter(watcher));
  }
}
