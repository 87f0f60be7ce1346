/*
 * Builds MyAccountsViewModel objects for Dagger from eight providers covering user data, token
 * handling, OAuth and account management repositories, data syncing, widget updates and a Context.
 * The constructor and create() only store the providers. get() calls each one and hands the
 * values, in constructor order, to newInstance, which invokes the view model constructor. No
 * instance is cached, so each get() yields a new view model.
 */
package lt.lanvifen.tsa.features.profile.management.accounts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.widget.WidgetUpdater;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountsViewModel_Factory implements Factory<MyAccountsViewModel> {
  // Providers are held rather than values, so each view model receives what its provider returns
  // when get() runs.
  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  // This factory does not choose which Context is supplied; the component that binds this provider
  // does.
  private final Provider<Context> contextProvider;

  // Only stores the providers. None is called until get(), so building the factory creates no
  // dependencies.
  public MyAccountsViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider, Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountsViewModel get() {
    // Providers run left to right. If one throws, no view model is created, and the providers
    // called before it have already done their work.
    return newInstance(userServiceProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), accountManagementRepositoryProvider.get(), usersRepositoryProvider.get(), dataSyncLoaderProvider.get(), widgetUpdaterProvider.get(), contextProvider.get());
  }

  // Same as the constructor. The providers are not validated, so a null one fails only when get()
  // reaches it.
  public static MyAccountsViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider, Provider<Context> contextProvider) {
    return new MyAccountsViewModel_Factory(userServiceProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, accountManagementRepositoryProvider, usersRepositoryProvider, dataSyncLoaderProvider, widgetUpdaterProvider, contextProvider);
  }

  // Builds a view model directly from dependencies the caller already holds. get() also goes
  // through here, so both paths construct it identically.
  public static MyAccountsViewModel newInstance(UserService userService,
      AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      AccountManagementRepository accountManagementRepository, UsersRepository usersRepository,
      DataSyncLoader dataSyncLoader, WidgetUpdater widgetUpdater, Context context) {
    return new MyAccountsViewModel(userService, accountTokenHandler, oAuthAuthenticationRepository, accountManagementRepository, usersRepository, dataSyncLoader, widgetUpdater, context);
  }
}
