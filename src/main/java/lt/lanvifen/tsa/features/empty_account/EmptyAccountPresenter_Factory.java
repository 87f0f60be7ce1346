/*
 * Builds EmptyAccountPresenter instances for Dagger from three providers: a DataSyncLoader, a
 * UserService and a NotificationsPermissionsUseCase. create stores the providers, and get pulls
 * one value from each. It passes them to newInstance, which calls the presenter's constructor in
 * that same argument order. newInstance can also be called directly with ready objects, which
 * skips the providers entirely.
 */
package lt.lanvifen.tsa.features.empty_account;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.main.NotificationsPermissionsUseCase;

public final class EmptyAccountPresenter_Factory implements Factory<EmptyAccountPresenter> {
  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider;

  public EmptyAccountPresenter_Factory(Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<UserService> userServiceProvider,
      Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider) {
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.userServiceProvider = userServiceProvider;
    this.notificationsPermissionsUseCaseProvider = notificationsPermissionsUseCaseProvider;
  }

  /**
   * Every call asks each provider again and constructs a new presenter. Any reuse of one presenter
   * across calls depends on the scope applied where this factory is used.
   */
  @Override
  public EmptyAccountPresenter get() {
    return newInstance(dataSyncLoaderProvider.get(), userServiceProvider.get(), notificationsPermissionsUseCaseProvider.get());
  }

  public static EmptyAccountPresenter_Factory create(
      Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<UserService> userServiceProvider,
      Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider) {
    return new EmptyAccountPresenter_Factory(dataSyncLoaderProvider, userServiceProvider, notificationsPermissionsUseCaseProvider);
  }

  public static EmptyAccountPresenter newInstance(DataSyncLoader dataSyncLoader,
      UserService userService,
      NotificationsPermissionsUseCase notificationsPermissionsUseCase) {
    return new EmptyAccountPresenter(dataSyncLoader, userService, notificationsPermissionsUseCase);
  }
}
