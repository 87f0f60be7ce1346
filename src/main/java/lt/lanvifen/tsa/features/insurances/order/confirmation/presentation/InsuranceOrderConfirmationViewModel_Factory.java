/*
 * Builds InsuranceOrderConfirmationViewModel objects for Dagger from five dependencies: app
 * storage, the insurance repository, the user service, a translations fetcher and an activity
 * screen spawner. Each dependency arrives as a Provider stored at construction. get resolves all
 * five at the moment it is called and hands them to newInstance, which calls the constructor.
 * create is the static entry point that wraps the providers, and newInstance lets callers that
 * already hold the values build the view model without providers.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InsuranceOrderConfirmationViewModel_Factory implements Factory<InsuranceOrderConfirmationViewModel> {
  /**
   * All five provider fields are final and read only in get, so one factory can build any number
   * of view models.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public InsuranceOrderConfirmationViewModel_Factory(Provider<AppStorage> appStorageProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public InsuranceOrderConfirmationViewModel get() {
    // Each call makes a new view model; whether the dependencies are shared between calls depends
    // on how each provider is scoped.
    return newInstance(appStorageProvider.get(), insuranceRepositoryProvider.get(), userServiceProvider.get(), apiTranslationsFetcherProvider.get(), activityScreenSpawnerProvider.get());
  }

  public static InsuranceOrderConfirmationViewModel_Factory create(
      Provider<AppStorage> appStorageProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new InsuranceOrderConfirmationViewModel_Factory(appStorageProvider, insuranceRepositoryProvider, userServiceProvider, apiTranslationsFetcherProvider, activityScreenSpawnerProvider);
  }

  public static InsuranceOrderConfirmationViewModel newInstance(AppStorage appStorage,
      InsuranceRepository insuranceRepository, UserService userService,
      ApiTranslationsFetcher apiTranslationsFetcher, ActivityScreenSpawner activityScreenSpawner) {
    // The arguments follow the constructor's parameter order, so changing that parameter list
    // means changing this call and get together.
    return new InsuranceOrderConfirmationViewModel(appStorage, insuranceRepository, userService, apiTranslationsFetcher, activityScreenSpawner);
  }
}
