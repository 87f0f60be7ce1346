/*
 * Builds DevicesPresenter instances for Dagger from nine providers: get() resolves each one in
 * turn and hands the values to newInstance, which calls the presenter constructor. Nothing is
 * resolved when the factory is created. Each get() call yields a separate presenter, while whether
 * its dependencies are shared depends on how each provider is bound.
 */
package lt.lanvifen.tsa.features.my_devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Supplies a SettingsRepository, which reaches the presenter as its second constructor argument,
   * named updateRepository.
   */
  private final Provider<SettingsRepository> updateRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * The providers are only stored here and none is called, so a missing or failing binding shows
   * up at get(), not at construction.
   */
  public DevicesPresenter_Factory(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SettingsRepository> updateRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  /**
   * Resolution follows the fixed order devices, settings, price formatter, user service,
   * schedulers, network errors, global messages, screen spawner, storage; if the provider at
   * position k throws, the providers after k are never asked. For example, two get() calls make
   * eighteen provider lookups and two presenters.
   */
  @Override
  public DevicesPresenter get() {
    return newInstance(
        devicesRepositoryProvider.get(),
        updateRepositoryProvider.get(),
        priceFormatterProvider.get(),
        userServiceProvider.get(),
        schedulerProvider.get(),
        networkErrorHandlerProvider.get(),
        globalMessagesHandlerProvider.get(),
        activityScreenSpawnerProvider.get(),
        appStorageProvider.get());
  }

  /**
   * Static form of the constructor, taking the nine providers in the same order.
   */
  public static DevicesPresenter_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SettingsRepository> updateRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new DevicesPresenter_Factory(devicesRepositoryProvider, updateRepositoryProvider, priceFormatterProvider, userServiceProvider, schedulerProvider, networkErrorHandlerProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider, appStorageProvider);
  }

  /**
   * Passes the nine values unchanged in the presenter constructor's order, so a caller holding
   * ready objects can build a presenter without any provider; the order must match
   * DevicesPresenter's constructor exactly.
   */
  public static DevicesPresenter newInstance(DevicesRepository devicesRepository,
      SettingsRepository updateRepository, PriceFormatter priceFormatter,
      UserService userService, SchedulerProvider schedulerProvider,
      NetworkErrorHandler networkErrorHandler, GlobalMessagesHandler globalMessagesHandler,
      ActivityScreenSpawner activityScreenSpawner, AppStorage appStorage) {
    return new DevicesPresenter(devicesRepository, updateRepository, priceFormatter, userService, schedulerProvider, networkErrorHandler, globalMessagesHandler, activityScreenSpawner, appStorage);
  }
}
