/*
 * Builds WarmBillingPresenter instances from five dependency Providers. create or the constructor
 * captures the providers. get pulls one value from each provider in constructor-argument order and
 * passes them to newInstance, which calls the presenter constructor directly. Because newInstance
 * is static, a presenter can also be built from ready values without any providers.
 */
package lt.lanvifen.tsa.features.warmbilling;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.utils.UserService;

public final class WarmBillingPresenter_Factory implements Factory<WarmBillingPresenter> {
  /**
   * The fields hold suppliers rather than instances, so no dependency is resolved until get runs.
   */
  private final Provider<WarmBillingUseCase> warmBillingUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public WarmBillingPresenter_Factory(Provider<WarmBillingUseCase> warmBillingUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.warmBillingUseCaseProvider = warmBillingUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.dataSyncLoadIndicatorProvider = dataSyncLoadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public WarmBillingPresenter get() {
    // A new presenter is constructed on every get. The providers are queried in the order use
    // case, user service, error handler, load indicator, then sync controller. If one of them
    // throws, the later providers are never called and no presenter is returned.
    return newInstance(warmBillingUseCaseProvider.get(), userServiceProvider.get(), networkErrorHandlerProvider.get(), dataSyncLoadIndicatorProvider.get(), syncObservableControllerProvider.get());
  }

  public static WarmBillingPresenter_Factory create(
      Provider<WarmBillingUseCase> warmBillingUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new WarmBillingPresenter_Factory(warmBillingUseCaseProvider, userServiceProvider, networkErrorHandlerProvider, dataSyncLoadIndicatorProvider, syncObservableControllerProvider);
  }

  /**
   * Values are forwarded positionally, so the parameter order must match the WarmBillingPresenter
   * constructor exactly. Two parameters of the same type would not catch a swap at compile time.
   */
  public static WarmBillingPresenter newInstance(WarmBillingUseCase warmBillingUseCase,
      UserService userService, NetworkErrorHandler networkErrorHandler,
      DataSyncLoadIndicator dataSyncLoadIndicator,
      SyncObservableController syncObservableController) {
    return new WarmBillingPresenter(warmBillingUseCase, userService, networkErrorHandler, dataSyncLoadIndicator, syncObservableController);
  }
}
