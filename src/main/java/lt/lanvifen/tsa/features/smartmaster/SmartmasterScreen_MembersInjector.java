/*
 * Sets seven dependency fields on a SmartmasterScreen from Dagger providers. injectMembers fetches
 * a value from each provider and hands it to a matching static helper that assigns one field. The
 * helpers are public, so other code can fill a single field without holding the providers. All
 * state here is the provider fields, set once in the constructor and never changed.
 */
package lt.lanvifen.tsa.features.smartmaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class SmartmasterScreen_MembersInjector implements MembersInjector<SmartmasterScreen> {
  /**
   * The providers are stored as they are and nothing is fetched from them until injectMembers, so
   * a provider that fails only throws at injection time.
   */
  private final Provider<RepairRepository> repairRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activitySpawnerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SmartmasterScreenPresenter> presenterProvider;

  public SmartmasterScreen_MembersInjector(Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SmartmasterScreenPresenter> presenterProvider) {
    this.repairRepositoryProvider = repairRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.windowOwnerProvider = windowOwnerProvider;
    this.activitySpawnerProvider = activitySpawnerProvider;
    this.appStorageProvider = appStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<SmartmasterScreen> create(
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SmartmasterScreenPresenter> presenterProvider) {
    return new SmartmasterScreen_MembersInjector(repairRepositoryProvider, networkErrorHandlerProvider, schedulerProvider, windowOwnerProvider, activitySpawnerProvider, appStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmartmasterScreen instance) {
    // Fields are written in the order shown, with one provider call each. The presenter comes
    // last, so if its provider throws, the six earlier fields are already set on the screen.
    injectRepairRepository(instance, repairRepositoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectWindowOwner(instance, windowOwnerProvider.get());
    injectActivitySpawner(instance, activitySpawnerProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRepairRepository(SmartmasterScreen instance,
      RepairRepository repairRepository) {
    // Each helper is a direct assignment with no null check, so passing null leaves the field
    // null. The field must be visible from this package for the write to compile.
    instance.repairRepository = repairRepository;
  }

  public static void injectNetworkErrorHandler(SmartmasterScreen instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectSchedulerProvider(SmartmasterScreen instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * When called with a WindowOwner the caller already has, for example in a test, this sets only
   * that field and leaves the other six as they were.
   */
  public static void injectWindowOwner(SmartmasterScreen instance, WindowOwner windowOwner) {
    instance.windowOwner = windowOwner;
  }

  public static void injectActivitySpawner(SmartmasterScreen instance,
      ActivityScreenSpawner activitySpawner) {
    instance.activitySpawner = activitySpawner;
  }

  public static void injectAppStorage(SmartmasterScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectPresenter(SmartmasterScreen instance,
      SmartmasterScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
