/*
 * Builds EnterChallengePresenter instances for Dagger from providers of a scheduler provider, the
 * email onboarding repository and a network error handler. get resolves all three providers on
 * each call and forwards the results to newInstance. Every call therefore constructs a new
 * presenter, while the objects passed into it depend on how each provider is bound.
 */
package lt.lanvifen.tsa.features.email_change;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class EnterChallengePresenter_Factory implements Factory<EnterChallengePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public EnterChallengePresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.emailOnboardingRepositoryProvider = emailOnboardingRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public EnterChallengePresenter get() {
    // Arguments are fetched left to right in constructor order; if a provider throws, construction
    // stops before the presenter exists.
    return newInstance(schedulerProvider.get(), emailOnboardingRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static EnterChallengePresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new EnterChallengePresenter_Factory(schedulerProvider, emailOnboardingRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter without going
   * through providers.
   */
  public static EnterChallengePresenter newInstance(SchedulerProvider schedulerProvider,
      EmailOnboardingRepository emailOnboardingRepository,
      NetworkErrorHandler networkErrorHandler) {
    return new EnterChallengePresenter(schedulerProvider, emailOnboardingRepository, networkErrorHandler);
  }
}
