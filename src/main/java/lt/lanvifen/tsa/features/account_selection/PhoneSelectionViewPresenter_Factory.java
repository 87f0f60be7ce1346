/*
 * Dagger Factory that builds PhoneSelectionViewPresenter from eight Providers, one per constructor
 * parameter. Each get() call asks every Provider for a value and passes them to newInstance, so
 * every call yields a new presenter. Whether the dependencies are shared depends on the Providers
 * themselves. create only stores the Providers. newInstance is the direct constructor call for
 * code that already holds the dependencies.
 */
package lt.lanvifen.tsa.features.account_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

/**
 * Implementing Dagger's Factory lets the dependency graph request presenters through get().
 */
public final class PhoneSelectionViewPresenter_Factory implements Factory<PhoneSelectionViewPresenter> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userserviceProvider;

  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<FttpRepository> fttpRepositoryProvider;

  /**
   * Named like the presenter's scheduler field, but it holds the Provider of the
   * SchedulerProvider, which is unwrapped in get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AccountUIInfoMapper> accountUIInfoMapperProvider;

  public PhoneSelectionViewPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<UserService> userserviceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<FttpRepository> fttpRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccountUIInfoMapper> accountUIInfoMapperProvider) {
    this.appStorageProvider = appStorageProvider;
    this.userserviceProvider = userserviceProvider;
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.fttpRepositoryProvider = fttpRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.accountUIInfoMapperProvider = accountUIInfoMapperProvider;
  }

  @Override
  public PhoneSelectionViewPresenter get() {
    // Providers are read in the presenter constructor's parameter order: storage, user service,
    // plan offers, FTTP, schedulers, sync controller, users repository, UI mapper. That order must
    // stay aligned with newInstance.
    return newInstance(appStorageProvider.get(), userserviceProvider.get(), planOffersRepositoryProvider.get(), fttpRepositoryProvider.get(), schedulerProvider.get(), syncObservableControllerProvider.get(), usersRepositoryProvider.get(), accountUIInfoMapperProvider.get());
  }

  /**
   * Nothing is resolved here; Providers are only queried when get() runs.
   */
  public static PhoneSelectionViewPresenter_Factory create(
      Provider<AppStorage> appStorageProvider, Provider<UserService> userserviceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<FttpRepository> fttpRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccountUIInfoMapper> accountUIInfoMapperProvider) {
    return new PhoneSelectionViewPresenter_Factory(appStorageProvider, userserviceProvider, planOffersRepositoryProvider, fttpRepositoryProvider, schedulerProvider, syncObservableControllerProvider, usersRepositoryProvider, accountUIInfoMapperProvider);
  }

  public static PhoneSelectionViewPresenter newInstance(AppStorage appStorage,
      UserService userService, PlanOffersRepository planOffersRepository,
      FttpRepository fttpRepository, SchedulerProvider schedulerProvider,
      SyncObservableController syncObservableController, UsersRepository usersRepository,
      AccountUIInfoMapper accountUIInfoMapper) {
    return new PhoneSelectionViewPresenter(appStorage, userService, planOffersRepository, fttpRepository, schedulerProvider, syncObservableController, usersRepository, accountUIInfoMapper);
  }
}
