/*
 * Dagger Factory for MainActivityPresenter. One Provider is stored for each of the presenter's
 * eleven constructor dependencies, and get() reads each Provider and passes the values to
 * newInstance, which calls the constructor. create wraps a set of providers in a factory, while
 * newInstance builds a presenter straight from ready values. Argument order follows the presenter
 * constructor: SyncObservableController first, then AppStorage, down to
 * NotificationsPermissionsUseCase.
 */
package lt.lanvifen.tsa.features.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.AccountResolver;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

/**
 * Implements Dagger's Factory, so the object graph asks it for presenters through get().
 */
public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  /**
   * Despite its name, this is the Provider that supplies SchedulerProvider, not the scheduler
   * source itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<RepairRepository> repairRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AccountResolver> accountResolverProvider;

  private final Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider;

  /**
   * Only stores the providers; no dependency is read until get() is called.
   */
  public MainActivityPresenter_Factory(
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountResolver> accountResolverProvider,
      Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider) {
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.appStorageProvider = appStorageProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.repairRepositoryProvider = repairRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.accountResolverProvider = accountResolverProvider;
    this.notificationsPermissionsUseCaseProvider = notificationsPermissionsUseCaseProvider;
  }

  /**
   * Every call reads each provider again and builds a new presenter; whether instances are shared
   * depends on what each Provider returns.
   */
  @Override
  public MainActivityPresenter get() {
    return newInstance(syncObservableControllerProvider.get(), appStorageProvider.get(), globalMessagesHandlerProvider.get(), accountTokenHandlerProvider.get(), schedulerProvider.get(), dataSyncLoaderProvider.get(), repairRepositoryProvider.get(), userServiceProvider.get(), oAuthAuthenticationRepositoryProvider.get(), accountResolverProvider.get(), notificationsPermissionsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers, in constructor order, into a new factory.
   */
  public static MainActivityPresenter_Factory create(
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountResolver> accountResolverProvider,
      Provider<NotificationsPermissionsUseCase> notificationsPermissionsUseCaseProvider) {
    return new MainActivityPresenter_Factory(syncObservableControllerProvider, appStorageProvider, globalMessagesHandlerProvider, accountTokenHandlerProvider, schedulerProvider, dataSyncLoaderProvider, repairRepositoryProvider, userServiceProvider, oAuthAuthenticationRepositoryProvider, accountResolverProvider, notificationsPermissionsUseCaseProvider);
  }

  /**
   * Builds a presenter straight from dependency values, with no Provider involved; get() also goes
   * through here.
   */
  public static MainActivityPresenter newInstance(SyncObservableController syncObservableController,
      AppStorage appStorage, GlobalMessagesHandler globalMessagesHandler,
      AccountTokenHandler accountTokenHandler, SchedulerProvider schedulerProvider,
      DataSyncLoader dataSyncLoader, RepairRepository repairRepository, UserService userService,
      OAuthAuthenticationRepository oAuthAuthenticationRepository, AccountResolver accountResolver,
      NotificationsPermissionsUseCase notificationsPermissionsUseCase) {
    return new MainActivityPresenter(syncObservableController, appStorage, globalMessagesHandler, accountTokenHandler, schedulerProvider, dataSyncLoader, repairRepository, userService, oAuthAuthenticationRepository, accountResolver, notificationsPermissionsUseCase);
  }
}
