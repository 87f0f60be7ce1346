/*
 * Assembles InternetSecurityPresenter from three use cases (display, order, cancel) plus user,
 * network error, storage, global message, screen spawning and sync controller services. The nine
 * providers are stored at construction and queried only inside get, so building the factory
 * resolves nothing. Each get resolves every dependency at that moment and returns a new presenter.
 * Both get and direct callers of the static newInstance end in the same nine-argument presenter
 * constructor.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class InternetSecurityPresenter_Factory implements Factory<InternetSecurityPresenter> {
  /**
   * The first three providers feed the presenter its use cases from this feature; the other six
   * come from common packages, the global messages feature and a separate storage package.
   */
  private final Provider<InternetSecurityDisplayUseCase> displayUseCaseProvider;

  private final Provider<InternetSecurityOrderUseCase> orderUseCaseProvider;

  private final Provider<InternetSecurityCancelUseCase> cancelUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public InternetSecurityPresenter_Factory(
      Provider<InternetSecurityDisplayUseCase> displayUseCaseProvider,
      Provider<InternetSecurityOrderUseCase> orderUseCaseProvider,
      Provider<InternetSecurityCancelUseCase> cancelUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.displayUseCaseProvider = displayUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.appStorageProvider = appStorageProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public InternetSecurityPresenter get() {
    // Java evaluates these nine get calls left to right in the presenter constructor's parameter
    // order. If, say, the fourth provider throws, the first three objects are already created, but
    // the last five are never requested and no presenter is built.
    return newInstance(displayUseCaseProvider.get(), orderUseCaseProvider.get(), cancelUseCaseProvider.get(), userServiceProvider.get(), networkErrorHandlerProvider.get(), appStorageProvider.get(), globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Only forwards to the constructor with the same nine providers in the same order; no provider
   * is checked for null here, so a null one surfaces only when get dereferences it.
   */
  public static InternetSecurityPresenter_Factory create(
      Provider<InternetSecurityDisplayUseCase> displayUseCaseProvider,
      Provider<InternetSecurityOrderUseCase> orderUseCaseProvider,
      Provider<InternetSecurityCancelUseCase> cancelUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new InternetSecurityPresenter_Factory(displayUseCaseProvider, orderUseCaseProvider, cancelUseCaseProvider, userServiceProvider, networkErrorHandlerProvider, appStorageProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider, syncObservableControllerProvider);
  }

  /**
   * Takes already resolved dependencies, so code with the objects in hand can build a presenter
   * without any providers; the parameter order must stay aligned with the presenter constructor.
   */
  public static InternetSecurityPresenter newInstance(
      InternetSecurityDisplayUseCase displayUseCase, InternetSecurityOrderUseCase orderUseCase,
      InternetSecurityCancelUseCase cancelUseCase, UserService userService,
      NetworkErrorHandler networkErrorHandler, AppStorage appStorage,
      GlobalMessagesHandler globalMessagesHandler, ActivityScreenSpawner activityScreenSpawner,
      SyncObservableController syncObservableController) {
    return new InternetSecurityPresenter(displayUseCase, orderUseCase, cancelUseCase, userService, networkErrorHandler, appStorage, globalMessagesHandler, activityScreenSpawner, syncObservableController);
  }
}
