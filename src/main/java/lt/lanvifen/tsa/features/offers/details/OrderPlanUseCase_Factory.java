/*
 * Builds OrderPlanUseCase for Dagger from four providers: user service, plan offers repository,
 * Go3 repository and app storage. get() resolves each provider in that order and passes the
 * results to newInstance, which calls the constructor, so every call creates a new use case.
 */
package lt.lanvifen.tsa.features.offers.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderPlanUseCase_Factory implements Factory<OrderPlanUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  public OrderPlanUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<Go3Repository> go3RepositoryProvider, Provider<AppStorage> appStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public OrderPlanUseCase get() {
    // If any provider throws, the providers after it are not asked and no use case is created.
    return newInstance(userServiceProvider.get(), planOffersRepositoryProvider.get(), go3RepositoryProvider.get(), appStorageProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() is called.
  public static OrderPlanUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<Go3Repository> go3RepositoryProvider, Provider<AppStorage> appStorageProvider) {
    return new OrderPlanUseCase_Factory(userServiceProvider, planOffersRepositoryProvider, go3RepositoryProvider, appStorageProvider);
  }

  // Lets a caller that already has all four objects build the use case directly, bypassing the
  // providers; its argument order follows the OrderPlanUseCase constructor.
  public static OrderPlanUseCase newInstance(UserService userService,
      PlanOffersRepository planOffersRepository, Go3Repository go3Repository,
      AppStorage appStorage) {
    return new OrderPlanUseCase(userService, planOffersRepository, go3Repository, appStorage);
  }
}
