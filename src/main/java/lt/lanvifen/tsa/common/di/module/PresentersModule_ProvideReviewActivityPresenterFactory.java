/*
 * Dagger factory that builds a ReviewActivityPresenter on each request by taking an AppStorage
 * from the injected provider and passing it to the PresentersModule provide method.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.features.review.ReviewActivityPresenter;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class PresentersModule_ProvideReviewActivityPresenterFactory implements Factory<ReviewActivityPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  public PresentersModule_ProvideReviewActivityPresenterFactory(Provider<AppStorage> appStorageProvider) {
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public ReviewActivityPresenter get() {
    return provideReviewActivityPresenter(appStorageProvider.get());
  }

  public static PresentersModule_ProvideReviewActivityPresenterFactory create(Provider<AppStorage> appStorageProvider) {
    return new PresentersModule_ProvideReviewActivityPresenterFactory(appStorageProvider);
  }

  public static ReviewActivityPresenter provideReviewActivityPresenter(AppStorage appStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideReviewActivityPresenter(appStorage));
  }
}
