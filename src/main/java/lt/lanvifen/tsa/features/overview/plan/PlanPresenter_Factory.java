/*
 * Builds PlanPresenter instances from eight providers: plan offers, FTTP repository, price
 * formatter, app storage, user service, scheduler provider, load indicator and sync observable
 * controller. The constructor and create only keep the providers. get() draws one value from each
 * and passes all eight, in a fixed order, to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly by code that already has the eight dependencies, with no
 * providers involved.
 */
package lt.lanvifen.tsa.features.overview.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  /**
   * One provider per PlanPresenter constructor argument, declared in the same order as those
   * arguments.
   */
  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<FttpRepository> fttpRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataSyncLoadIndicator> loadIndicatorProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  /**
   * Keeps the providers without calling them, so building the factory has no effect on any
   * dependency.
   */
  public PlanPresenter_Factory(Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<FttpRepository> fttpRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<AppStorage> appStorageProvider,
      Provider<UserService> userServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.fttpRepositoryProvider = fttpRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.loadIndicatorProvider = loadIndicatorProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public PlanPresenter get() {
    // Constructs a fresh PlanPresenter on each call, with each of the eight providers asked
    // exactly once, in constructor order. Two calls give two distinct presenters. Their
    // repositories, formatter and storage are shared only if the matching providers hand back the
    // same instance.
    return newInstance(planOffersRepositoryProvider.get(), fttpRepositoryProvider.get(), priceFormatterProvider.get(), appStorageProvider.get(), userServiceProvider.get(), schedulerProvider.get(), loadIndicatorProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type rather than the
   * Factory interface.
   */
  public static PlanPresenter_Factory create(
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<FttpRepository> fttpRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<AppStorage> appStorageProvider,
      Provider<UserService> userServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<DataSyncLoadIndicator> loadIndicatorProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new PlanPresenter_Factory(planOffersRepositoryProvider, fttpRepositoryProvider, priceFormatterProvider, appStorageProvider, userServiceProvider, schedulerProvider, loadIndicatorProvider, syncObservableControllerProvider);
  }

  /**
   * The parameter order must match the PlanPresenter constructor exactly. Adding or reordering a
   * presenter dependency means updating this method, get(), create, the constructor and the field
   * list together.
   */
  public static PlanPresenter newInstance(PlanOffersRepository planOffersRepository,
      FttpRepository fttpRepository, PriceFormatter priceFormatter, AppStorage appStorage,
      UserService userService, SchedulerProvider schedulerProvider,
      DataSyncLoadIndicator loadIndicator, SyncObservableController syncObservableController) {
    return new PlanPresenter(planOffersRepository, fttpRepository, priceFormatter, appStorage, userService, schedulerProvider, loadIndicator, syncObservableController);
  }
}
