/*
 * Builds AccountsScreenPresenter for Dagger from five providers: the scheduler provider, the
 * data-sync load indicator, the global messages handler, the activity screen spawner and the sync
 * observable controller. The constructor and create only keep the providers, so nothing is
 * resolved until get is called. get then queries each provider once, in that order, and passes the
 * values to newInstance. newInstance calls the presenter constructor with the same argument order.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class AccountsScreenPresenter_Factory implements Factory<AccountsScreenPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public AccountsScreenPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataSyncLoadIndicatorProvider = dataSyncLoadIndicatorProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public AccountsScreenPresenter get() {
    // Every call builds a new presenter. If a provider throws, the providers queried before it
    // have already run, but no presenter is returned.
    return newInstance(schedulerProvider.get(), dataSyncLoadIndicatorProvider.get(), globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Does the same as the public constructor and returns the factory typed as itself.
   */
  public static AccountsScreenPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new AccountsScreenPresenter_Factory(schedulerProvider, dataSyncLoadIndicatorProvider, globalMessagesHandlerProvider, activityScreenSpawnerProvider, syncObservableControllerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely. The argument
   * order must match the presenter constructor exactly.
   */
  public static AccountsScreenPresenter newInstance(SchedulerProvider schedulerProvider,
      DataSyncLoadIndicator dataSyncLoadIndicator, GlobalMessagesHandler globalMessagesHandler,
      ActivityScreenSpawner activityScreenSpawner,
      SyncObservableController syncObservableController) {
    return new AccountsScreenPresenter(schedulerProvider, dataSyncLoadIndicator, globalMessagesHandler, activityScreenSpawner, syncObservableController);
  }
}
