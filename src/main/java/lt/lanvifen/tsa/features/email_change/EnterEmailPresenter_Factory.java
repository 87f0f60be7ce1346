/*
 * Builds EnterEmailPresenter instances for Dagger from four providers: the scheduler provider, the
 * email onboarding repository, the network error handler and the user service. The providers are
 * stored when the factory is created. get asks each provider for a value and passes the four to
 * newInstance, which calls the presenter constructor in that same order. The only difference from
 * the challenge presenter's factory is the added UserService dependency.
 */
package lt.lanvifen.tsa.features.email_change;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class EnterEmailPresenter_Factory implements Factory<EnterEmailPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * The fourth dependency, always resolved last in get.
   */
  private final Provider<UserService> userServiceProvider;

  public EnterEmailPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.emailOnboardingRepositoryProvider = emailOnboardingRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EnterEmailPresenter get() {
    // Every call yields a new presenter; over two calls, each of the four providers is asked
    // twice.
    return newInstance(schedulerProvider.get(), emailOnboardingRepositoryProvider.get(), networkErrorHandlerProvider.get(), userServiceProvider.get());
  }

  public static EnterEmailPresenter_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<EmailOnboardingRepository> emailOnboardingRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider) {
    return new EnterEmailPresenter_Factory(schedulerProvider, emailOnboardingRepositoryProvider, networkErrorHandlerProvider, userServiceProvider);
  }

  /**
   * Parameter order must match the presenter constructor, since the arguments are passed by
   * position.
   */
  public static EnterEmailPresenter newInstance(SchedulerProvider schedulerProvider,
      EmailOnboardingRepository emailOnboardingRepository, NetworkErrorHandler networkErrorHandler,
      UserService userService) {
    return new EnterEmailPresenter(schedulerProvider, emailOnboardingRepository, networkErrorHandler, userService);
  }
}
