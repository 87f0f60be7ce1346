/*
 * Fills four fields of an AccountsFragment: the scheduler provider, the data-sync load indicator,
 * the sync observable controller and the presenter. create stores four providers. injectMembers
 * pulls one value from each provider and hands it to a static setter. Each setter writes straight
 * into the fragment's field, so those fields must not be private. The static setters can also be
 * called alone to set a single field.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<AccountsScreenPresenter> presenterProvider;

  public AccountsFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AccountsScreenPresenter> presenterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataSyncLoadIndicatorProvider = dataSyncLoadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountsFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> dataSyncLoadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AccountsScreenPresenter> presenterProvider) {
    return new AccountsFragment_MembersInjector(schedulerProvider, dataSyncLoadIndicatorProvider, syncObservableControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // Each get runs just before its setter, in declaration order. If the third provider throws,
    // the first two fields are already set and the last two are not.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDataSyncLoadIndicator(instance, dataSyncLoadIndicatorProvider.get());
    injectSyncObservableController(instance, syncObservableControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each setter overwrites its field with no checks, null included, so calling injectMembers again
   * replaces all four values with new provider results.
   */
  public static void injectSchedulerProvider(AccountsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDataSyncLoadIndicator(AccountsFragment instance,
      DataSyncLoadIndicator dataSyncLoadIndicator) {
    instance.dataSyncLoadIndicator = dataSyncLoadIndicator;
  }

  public static void injectSyncObservableController(AccountsFragment instance,
      SyncObservableController syncObservableController) {
    instance.syncObservableController = syncObservableController;
  }

  /**
   * Whether the presenter is new on each injection depends on its provider's binding, not on this
   * code.
   */
  public static void injectPresenter(AccountsFragment instance, AccountsScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
