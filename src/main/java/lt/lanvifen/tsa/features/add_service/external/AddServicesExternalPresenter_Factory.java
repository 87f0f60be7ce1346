/*
 * Builds AddServicesExternalPresenter instances for Dagger from nine providers: the same eight
 * dependencies as the challenge presenter's factory, plus a Gson instance. The constructor or
 * create only stores the providers. get resolves each provider in field order and passes the
 * results to newInstance, which invokes the presenter constructor. The parameter order differs
 * from the challenge factory: the repositories come first and the scheduler provider is sixth.
 */
package lt.lanvifen.tsa.features.add_service.external;

import com.google.gson.Gson;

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

public final class AddServicesExternalPresenter_Factory implements Factory<AddServicesExternalPresenter> {
  private final Provider<AttachServicesRepository> attachServicesRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Holds a Provider of SchedulerProvider, which get unwraps and passes as the sixth argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Supplies the Gson handed to the presenter, the one dependency this factory has beyond those of
   * the challenge presenter factory.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public AddServicesExternalPresenter_Factory(
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Gson> gsonProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    // Storing references calls no provider, so constructing the factory creates none of the
    // dependencies.
    this.attachServicesRepositoryProvider = attachServicesRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public AddServicesExternalPresenter get() {
    // Each get resolves all nine providers once, left to right, and builds a fresh presenter. The
    // order must line up with the parameters of newInstance, where Gson is eighth and
    // WidgetUpdater ninth.
    return newInstance(attachServicesRepositoryProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), dataSyncLoaderProvider.get(), userServiceProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), gsonProvider.get(), widgetUpdaterProvider.get());
  }

  public static AddServicesExternalPresenter_Factory create(
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Gson> gsonProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    // create is a static shortcut for the constructor and does not check its arguments.
    return new AddServicesExternalPresenter_Factory(attachServicesRepositoryProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, dataSyncLoaderProvider, userServiceProvider, schedulerProvider, networkErrorHandlerProvider, gsonProvider, widgetUpdaterProvider);
  }

  public static AddServicesExternalPresenter newInstance(
      AttachServicesRepository attachServicesRepository, AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      DataSyncLoader dataSyncLoader, UserService userService,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler, Gson gson,
      WidgetUpdater widgetUpdater) {
    // Every parameter has a different type, so passing arguments in the wrong order to the
    // presenter constructor fails at compile time instead of swapping dependencies.
    return new AddServicesExternalPresenter(attachServicesRepository, accountTokenHandler, oAuthAuthenticationRepository, dataSyncLoader, userService, schedulerProvider, networkErrorHandler, gson, widgetUpdater);
  }
}
