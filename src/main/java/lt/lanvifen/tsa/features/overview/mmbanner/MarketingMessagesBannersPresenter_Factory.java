package lt.lanvifen.tsa.features.overview.mmbanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class MarketingMessagesBannersPresenter_Factory implements Factory<MarketingMessagesBannersPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Stores each provider unevaluated. Building the factory therefore triggers no work in any
   * dependency; that work is deferred to each get() call.
   */
  public MarketingMessagesBannersPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<UserService> userServiceProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public MarketingMessagesBannersPresenter get() {
    // Builds a new presenter on every call, asking each provider once per call in argument order.
    // For example, two get() calls yield two presenters, and they share a repository only if that
    // provider returns the same instance both times.
    return newInstance(appStorageProvider.get(), userServiceProvider.get(), marketingMessagesRepositoryProvider.get(), schedulerProvider.get(), loadIndicatorProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Does the same as the constructor; gives callers a static way to build the factory.
   */
  public static MarketingMessagesBannersPresenter_Factory create(
      Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new MarketingMessagesBannersPresenter_Factory(appStorageProvider, userServiceProvider, marketingMessagesRepositoryProvider, schedulerProvider, loadIndicatorProvider, syncObservableControllerProvider);
  }

  /**
   * The parameters map one to one, in the same order, onto the presenter constructor. A change to
   * that constructor's signature must be mirrored here, in get(), in create and in the fields.
   */
  public static MarketingMessagesBannersPresenter newInstance(AppStorage appStorage,
      UserService userService, MarketingMessagesRepository marketingMessagesRepository,
      SchedulerProvider schedulerProvider, DataSyncLoadIndicator loadIndicator,
      SyncObservableController syncObservableController) {
    return new MarketingMessagesBannersPresenter(appStorage, userService, marketingMessagesRepository, schedulerProvider, loadIndicator, syncObservableController);
  }
}
