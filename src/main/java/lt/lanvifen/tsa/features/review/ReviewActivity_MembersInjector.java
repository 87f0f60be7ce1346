/*
 * Assigns ReviewActivity's presenter field from a provider, either per instance through
 * injectMembers or directly through the static setter.
 */
package lt.lanvifen.tsa.features.review;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ReviewActivityPresenter> reviewActivityPresenterProvider;

  public ReviewActivity_MembersInjector(
      Provider<ReviewActivityPresenter> reviewActivityPresenterProvider) {
    this.reviewActivityPresenterProvider = reviewActivityPresenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<ReviewActivityPresenter> reviewActivityPresenterProvider) {
    return new ReviewActivity_MembersInjector(reviewActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // Asks the provider on every call; whether that yields a shared or a new presenter depends on
    // how it is bound.
    injectReviewActivityPresenter(instance, reviewActivityPresenterProvider.get());
  }

  public static void injectReviewActivityPresenter(ReviewActivity instance,
      ReviewActivityPresenter reviewActivityPresenter) {
    // Writes the package-private field directly, so this class must stay in ReviewActivity's
    // package.
    instance.reviewActivityPresenter = reviewActivityPresenter;
  }
}
