/*
 * Builds ReviewFeedbackPresenter from four dependency providers; the providers are held, and each
 * dependency is fetched only when get() runs, then passed to the presenter's constructor.
 */
package lt.lanvifen.tsa.features.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.ReviewRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewFeedbackPresenter_Factory implements Factory<ReviewFeedbackPresenter> {
  // Providers are kept instead of values so that each get() obtains its dependencies from them at
  // that moment.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<NetworkErrorHandler> errorHandlerProvider;

  public ReviewFeedbackPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReviewFeedbackPresenter get() {
    // Every call constructs a new ReviewFeedbackPresenter; the dependencies it receives may be
    // shared or new, depending on how each provider is bound.
    return newInstance(schedulerProvider.get(), reviewRepositoryProvider.get(), appStorageProvider.get(), errorHandlerProvider.get());
  }

  public static ReviewFeedbackPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider) {
    // Same as the constructor; it only wraps the four providers.
    return new ReviewFeedbackPresenter_Factory(schedulerProvider, reviewRepositoryProvider, appStorageProvider, errorHandlerProvider);
  }

  // Constructs the presenter from ready values without providers; the argument order matches the
  // constructor: schedulers, repository, storage, error handler.
  public static ReviewFeedbackPresenter newInstance(SchedulerProvider schedulerProvider,
      ReviewRepository reviewRepository, AppStorage appStorage,
      NetworkErrorHandler errorHandler) {
    return new ReviewFeedbackPresenter(schedulerProvider, reviewRepository, appStorage, errorHandler);
  }
}
