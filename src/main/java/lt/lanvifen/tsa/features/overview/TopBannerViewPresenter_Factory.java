/*
 * Builds TopBannerViewPresenter instances for Dagger from six providers: a Context, the invoices
 * repository, the scheduler provider, the user service, the price formatter and the sync
 * controller. The constructor and the static create shortcut only store the providers. The
 * providers are asked for values only inside get(), which then calls newInstance with them in the
 * presenter's constructor order. newInstance can also be called directly with values the caller
 * already has.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class TopBannerViewPresenter_Factory implements Factory<TopBannerViewPresenter> {
  /**
   * Supplies the Android Context handed to the presenter. Which context that is depends on the
   * binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public TopBannerViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.contextProvider = contextProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  /**
   * Every call resolves all six providers again before constructing, so each presenter gets
   * whatever those providers return at that moment.
   */
  @Override
  public TopBannerViewPresenter get() {
    return newInstance(contextProvider.get(), invoicesRepositoryProvider.get(), schedulerProvider.get(), userServiceProvider.get(), priceFormatterProvider.get(), syncObservableControllerProvider.get());
  }

  public static TopBannerViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new TopBannerViewPresenter_Factory(contextProvider, invoicesRepositoryProvider, schedulerProvider, userServiceProvider, priceFormatterProvider, syncObservableControllerProvider);
  }

  /**
   * Passes the values straight to the presenter constructor with no null checks. Keep its
   * parameter order in step with the presenter constructor and with get().
   */
  public static TopBannerViewPresenter newInstance(Context context,
      InvoicesRepository invoicesRepository, SchedulerProvider schedulerProvider,
      UserService userService, PriceFormatter priceFormatter,
      SyncObservableController syncObservableController) {
    return new TopBannerViewPresenter(context, invoicesRepository, schedulerProvider, userService, priceFormatter, syncObservableController);
  }
}
