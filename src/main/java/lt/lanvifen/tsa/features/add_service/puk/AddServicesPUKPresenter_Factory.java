/*
 * Constructs AddServicesPUKPresenter objects from eight dependency providers. create or the
 * constructor only stores the provider references. get() resolves all eight providers and forwards
 * the results to newInstance, which invokes the presenter constructor. The factory keeps no other
 * state, so one factory can serve any number of get() calls, each yielding a separate presenter.
 */
package lt.lanvifen.tsa.features.add_service.puk;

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

public final class AddServicesPUKPresenter_Factory implements Factory<AddServicesPUKPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AttachServicesRepository> attachServicesRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  /**
   * Only the provider references are kept here. Nothing is resolved until get() is called, so
   * building the factory creates none of the dependencies.
   */
  public AddServicesPUKPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider, Provider<WidgetUpdater> widgetUpdaterProvider) {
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
  public AddServicesPUKPresenter get() {
    // Each call resolves all eight providers in the same order as the constructor parameters and
    // returns a new presenter. If any provider throws, the providers after it are not queried and
    // no presenter is built.
    return newInstance(schedulerProvider.get(), attachServicesRepositoryProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), dataSyncLoaderProvider.get(), networkErrorHandlerProvider.get(), userServiceProvider.get(), widgetUpdaterProvider.get());
  }

  /**
   * A static alternative to the constructor that returns a factory over the same eight providers,
   * with no other setup.
   */
  public static AddServicesPUKPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserService> userServiceProvider, Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new AddServicesPUKPresenter_Factory(schedulerProvider, attachServicesRepositoryProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, dataSyncLoaderProvider, networkErrorHandlerProvider, userServiceProvider, widgetUpdaterProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without touching any provider.
   * The parameters map one to one, in order, onto the presenter constructor.
   */
  public static AddServicesPUKPresenter newInstance(SchedulerProvider schedulerProvider,
      AttachServicesRepository attachServicesRepository, AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      DataSyncLoader dataSyncLoader, NetworkErrorHandler networkErrorHandler,
      UserService userService, WidgetUpdater widgetUpdater) {
    return new AddServicesPUKPresenter(schedulerProvider, attachServicesRepository, accountTokenHandler, oAuthAuthenticationRepository, dataSyncLoader, networkErrorHandler, userService, widgetUpdater);
  }
}
