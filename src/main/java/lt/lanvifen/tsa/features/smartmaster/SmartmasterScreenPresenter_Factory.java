/*
 * Builds SmartmasterScreenPresenter instances for Dagger from seven providers. The constructor or
 * create stores the providers. get pulls one value from each provider and passes them in a fixed
 * order to newInstance, which calls the presenter constructor directly. The factory caches nothing
 * and get asks every provider again each time, so each call yields a new presenter.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class SmartmasterScreenPresenter_Factory implements Factory<SmartmasterScreenPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RepairRepository> repairRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public SmartmasterScreenPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.contextProvider = contextProvider;
    this.repairRepositoryProvider = repairRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.appStorageProvider = appStorageProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public SmartmasterScreenPresenter get() {
    // Providers are read left to right in constructor order. All seven parameter types differ, so
    // an argument order that no longer matches newInstance fails to compile rather than silently
    // swapping values.
    return newInstance(contextProvider.get(), repairRepositoryProvider.get(), networkErrorHandlerProvider.get(), schedulerProvider.get(), appStorageProvider.get(), globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same argument order, giving callers one entry
   * point that does not depend on the constructor.
   */
  public static SmartmasterScreenPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RepairRepository> repairRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new SmartmasterScreenPresenter_Factory(contextProvider, repairRepositoryProvider, networkErrorHandlerProvider, schedulerProvider, appStorageProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers. get delegates here,
   * and other code can call it to construct the presenter with chosen dependencies.
   */
  public static SmartmasterScreenPresenter newInstance(Context context,
      RepairRepository repairRepository, NetworkErrorHandler networkErrorHandler,
      SchedulerProvider schedulerProvider, AppStorage appStorage,
      GlobalMessagesHandler globalMessagesHandler, ActivityScreenSpawner activityScreenSpawner) {
    return new SmartmasterScreenPresenter(context, repairRepository, networkErrorHandler, schedulerProvider, appStorage, globalMessagesHandler, activityScreenSpawner);
  }
}
