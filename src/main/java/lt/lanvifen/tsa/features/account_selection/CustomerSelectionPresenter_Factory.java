/*
 * Builds CustomerSelectionPresenter instances for the dependency graph. The factory keeps one
 * provider for each constructor argument. get resolves all ten in constructor order and passes
 * them to newInstance, which calls the constructor. create is a static wrapper around the
 * factory's constructor, and newInstance can be called on its own when the dependencies are
 * already held. Nothing is cached, so every call to get builds a new presenter and calls get on
 * each provider.
 */
package lt.lanvifen.tsa.features.account_selection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.widget.WidgetUpdater;

public final class CustomerSelectionPresenter_Factory implements Factory<CustomerSelectionPresenter> {
  /**
   * Each provider field pairs with one CustomerSelectionPresenter constructor parameter. Adding a
   * dependency means adding a field, a constructor parameter, a create parameter, a get call and a
   * newInstance argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  /**
   * This field is a Provider of SchedulerProvider, so get calls schedulerProvider.get() to obtain
   * the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<AccountUIInfoMapper> accountUIInfoMapperProvider;

  public CustomerSelectionPresenter_Factory(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<AccountUIInfoMapper> accountUIInfoMapperProvider) {
    this.contextProvider = contextProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.accountUIInfoMapperProvider = accountUIInfoMapperProvider;
  }

  @Override
  public CustomerSelectionPresenter get() {
    // Java evaluates the provider calls left to right. Any side effect of resolving one dependency
    // therefore happens before the next is resolved. If a provider throws, construction stops and
    // none of the later providers are called.
    return newInstance(contextProvider.get(), usersRepositoryProvider.get(), oAuthAuthenticationRepositoryProvider.get(), accountTokenHandlerProvider.get(), dataSyncLoaderProvider.get(), schedulerProvider.get(), appStorageProvider.get(), networkErrorHandlerProvider.get(), widgetUpdaterProvider.get(), accountUIInfoMapperProvider.get());
  }

  /**
   * Does the same as the constructor: it returns a new factory on each call and holds the
   * providers without resolving them.
   */
  public static CustomerSelectionPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<AccountUIInfoMapper> accountUIInfoMapperProvider) {
    return new CustomerSelectionPresenter_Factory(contextProvider, usersRepositoryProvider, oAuthAuthenticationRepositoryProvider, accountTokenHandlerProvider, dataSyncLoaderProvider, schedulerProvider, appStorageProvider, networkErrorHandlerProvider, widgetUpdaterProvider, accountUIInfoMapperProvider);
  }

  /**
   * Builds a presenter from values the caller already has, without going through providers. The
   * arguments are passed to the constructor unchanged and in the same order.
   */
  public static CustomerSelectionPresenter newInstance(Context context,
      UsersRepository usersRepository,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      AccountTokenHandler accountTokenHandler, DataSyncLoader dataSyncLoader,
      SchedulerProvider schedulerProvider, AppStorage appStorage,
      NetworkErrorHandler networkErrorHandler, WidgetUpdater widgetUpdater,
      AccountUIInfoMapper accountUIInfoMapper) {
    return new CustomerSelectionPresenter(context, usersRepository, oAuthAuthenticationRepository, accountTokenHandler, dataSyncLoader, schedulerProvider, appStorage, networkErrorHandler, widgetUpdater, accountUIInfoMapper);
  }
}
