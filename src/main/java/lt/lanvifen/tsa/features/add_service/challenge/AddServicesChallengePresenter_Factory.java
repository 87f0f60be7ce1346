/*
 * Builds AddServicesChallengePresenter instances for Dagger from eight providers: scheduler,
 * attach-services repository, account token handler, OAuth repository, data sync loader, network
 * error handler, user service and widget updater. create or the constructor only stores the
 * providers, and nothing is resolved until get runs. get pulls one value from each provider and
 * passes them to newInstance, which calls the presenter's constructor. newInstance can also be
 * used alone to build a presenter from objects that are already resolved.
 */
package lt.lanvifen.tsa.features.add_service.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.widget.WidgetUpdater;

public final class AddServicesChallengePresenter_Factory implements Factory<AddServicesChallengePresenter> {
  /**
   * This field named schedulerProvider holds a Provider of SchedulerProvider, not the
   * SchedulerProvider itself, and get unwraps it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AttachServicesRepository> attachServicesRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public AddServicesChallengePresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider, Provider<WidgetUpdater> widgetUpdaterProvider) {
    // Only references are stored here. No provider is called, so building the factory creates none
    // of the dependencies.
    this.schedulerProvider = schedulerProvider;
    this.attachServicesRepositoryProvider = attachServicesRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public AddServicesChallengePresenter get() {
    // Arguments are resolved left to right, with each provider called once per get, and every call
    // builds a new presenter. Whether two presenters share a dependency depends on that provider's
    // scope. The argument order must match the parameter order of newInstance, which takes the
    // scheduler first.
    return newInstance(schedulerProvider.get(), attachServicesRepositoryProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), dataSyncLoaderProvider.get(), networkErrorHandlerProvider.get(), userServiceProvider.get(), widgetUpdaterProvider.get());
  }

  public static AddServicesChallengePresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider, Provider<WidgetUpdater> widgetUpdaterProvider) {
    // create only wraps the constructor and does not check the providers it is given.
    return new AddServicesChallengePresenter_Factory(schedulerProvider, attachServicesRepositoryProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, dataSyncLoaderProvider, networkErrorHandlerProvider, userServiceProvider, widgetUpdaterProvider);
  }

  public static AddServicesChallengePresenter newInstance(SchedulerProvider schedulerProvider,
      AttachServicesRepository attachServicesRepository,
      AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      DataSyncLoader dataSyncLoader, NetworkErrorHandler networkErrorHandler,
      UserService userService, WidgetUpdater widgetUpdater) {
    // Every parameter has a different type, so passing arguments in the wrong order to the
    // presenter constructor fails to compile instead of silently swapping dependencies.
    return new AddServicesChallengePresenter(schedulerProvider, attachServicesRepository, accountTokenHandler, oAuthAuthenticationRepository, dataSyncLoader, networkErrorHandler, userService, widgetUpdater);
  }
}
