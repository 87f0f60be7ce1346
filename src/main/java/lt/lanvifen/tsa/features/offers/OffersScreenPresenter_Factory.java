/*
 * Supplies OffersScreenPresenter instances from eight providers: user service, app storage,
 * marketing message and plan offer repositories, schedulers, a global messages handler, an
 * activity screen spawner and a sync observable controller. The constructor and create() only
 * store the providers. get() pulls one value from each and forwards them through newInstance() to
 * the presenter constructor. Because newInstance() is static and takes plain values, a presenter
 * can also be built without providers.
 */
package lt.lanvifen.tsa.features.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class OffersScreenPresenter_Factory implements Factory<OffersScreenPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  /**
   * Provider of the SchedulerProvider type; the field name lacks the Provider suffix the other
   * fields carry.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * The constructor does not check the providers for null; a null provider fails only when get()
   * is called.
   */
  public OffersScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public OffersScreenPresenter get() {
    // A new presenter results from every call, and each provider is asked once per call in
    // constructor parameter order; a provider bound to one shared instance returns that same
    // object each time.
    return newInstance(userServiceProvider.get(), appStorageProvider.get(), marketingMessagesRepositoryProvider.get(), planOffersRepositoryProvider.get(), schedulerProvider.get(), globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get(), syncObservableControllerProvider.get());
  }

  public static OffersScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // Stores the providers without calling them, so dependencies are resolved only when get()
    // runs.
    return new OffersScreenPresenter_Factory(userServiceProvider, appStorageProvider, marketingMessagesRepositoryProvider, planOffersRepositoryProvider, schedulerProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider, syncObservableControllerProvider);
  }

  public static OffersScreenPresenter newInstance(UserService userService, AppStorage appStorage,
      MarketingMessagesRepository marketingMessagesRepository,
      PlanOffersRepository planOffersRepository, SchedulerProvider schedulerProvider,
      GlobalMessagesHandler globalMessagesHandler, ActivityScreenSpawner activityScreenSpawner,
      SyncObservableController syncObservableController) {
    // Mirrors the OffersScreenPresenter constructor's parameter order; adding, removing or
    // reordering a dependency means changing the fields, get(), create() and this method together.
    return new OffersScreenPresenter(userService, appStorage, marketingMessagesRepository, planOffersRepository, schedulerProvider, globalMessagesHandler, activityScreenSpawner, syncObservableController);
  }
}
