/*
 * Fills the four injected fields of CreditLimitScreen from providers. injectMembers takes one
 * value from each provider and writes it straight into the screen's package-visible fields, in
 * this order: user service, scheduler provider, network error handler, presenter. Each field also
 * has a static setter that can be called on its own, for example to place a test double. The
 * injector keeps only the providers, so every injectMembers call asks each provider again.
 */
package lt.lanvifen.tsa.features.credit_limit;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.overview.CreditLimitScreenPresenter;

public final class CreditLimitScreen_MembersInjector implements MembersInjector<CreditLimitScreen> {
  /**
   * One provider per field; no field value is stored here.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<CreditLimitScreenPresenter> presenterProvider;

  public CreditLimitScreen_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<CreditLimitScreenPresenter> presenterProvider) {
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditLimitScreen> create(Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<CreditLimitScreenPresenter> presenterProvider) {
    // Equivalent to calling the constructor with the same four providers.
    return new CreditLimitScreen_MembersInjector(userServiceProvider, schedulerProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditLimitScreen instance) {
    // Each get() runs at injection time; whether it returns a new or a shared instance depends on
    // how that type is bound.
    injectUserService(instance, userServiceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserService(CreditLimitScreen instance, UserService userService) {
    // This writes the field directly, which works only because the setter is in the same package
    // as the screen.
    instance.userService = userService;
  }

  public static void injectSchedulerProvider(CreditLimitScreen instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectNetworkErrorHandler(CreditLimitScreen instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPresenter(CreditLimitScreen instance,
      CreditLimitScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
