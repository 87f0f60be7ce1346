/*
 * Assigns ReviewFeedbackFragment's presenter field from a provider, through injectMembers or the
 * static injectPresenter.
 */
package lt.lanvifen.tsa.features.review;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewFeedbackFragment_MembersInjector implements MembersInjector<ReviewFeedbackFragment> {
  private final Provider<ReviewFeedbackPresenter> presenterProvider;

  public ReviewFeedbackFragment_MembersInjector(
      Provider<ReviewFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewFeedbackFragment> create(
      Provider<ReviewFeedbackPresenter> presenterProvider) {
    return new ReviewFeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewFeedbackFragment instance) {
    // Fetches a presenter from the provider on each call and stores it in the fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReviewFeedbackFragment instance,
      ReviewFeedbackPresenter presenter) {
    // Writes the field directly, which relies on it being package-private in this same package.
    instance.presenter = presenter;
  }
}
