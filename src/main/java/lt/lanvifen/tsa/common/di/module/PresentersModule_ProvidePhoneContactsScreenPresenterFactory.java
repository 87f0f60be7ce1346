/*
 * Supplies a PhoneContactsScreenPresenter that depends only on a BackPressedWatcher: get()
 * resolves the watcher and forwards it to providePhoneContactsScreenPresenter, which calls
 * PresentersModule.INSTANCE and throws on a null result. It has the same shape as
 * AppModule_ViewScreenPresenterFactory, which also builds a screen presenter from a
 * BackPressedWatcher.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreenPresenter;

public final class PresentersModule_ProvidePhoneContactsScreenPresenterFactory implements Factory<PhoneContactsScreenPresenter> {
  private final Provider<BackPressedWatcher> backPressedWatcherProvider;

  public PresentersModule_ProvidePhoneContactsScreenPresenterFactory(Provider<BackPressedWatcher> backPressedWatcherProvider) {
    this.backPressedWatcherProvider = backPressedWatcherProvider;
  }

  @Override
  public PhoneContactsScreenPresenter get() {
    // The watcher is looked up again on each call, so the presenter receives whatever instance the
    // watcher binding currently yields.
    return providePhoneContactsScreenPresenter(backPressedWatcherProvider.get());
  }

  public static PresentersModule_ProvidePhoneContactsScreenPresenterFactory create(Provider<BackPressedWatcher> backPressedWatcherProvider) {
    return new PresentersModule_ProvidePhoneContactsScreenPresenterFactory(backPressedWatcherProvider);
  }

  public static PhoneContactsScreenPresenter providePhoneContactsScreenPresenter(BackPressedWatcher backPressedWatcher) {
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.providePhoneContactsScreenPresenter(backPressedWatcher));
  }
}
