/*
 * Supplies InsuranceActivePresenter instances to Dagger from seven providers: insurance
 * repository, user service, API translations fetcher, scheduler provider, price formatter, app
 * storage and an Android Context. The constructor only stores the providers, so nothing is
 * resolved until get(). get() pulls one value from each provider and forwards them to newInstance,
 * which is the only place in this class that calls the presenter constructor. create is a static
 * counterpart of the constructor and returns the same kind of factory.
 */
package lt.lanvifen.tsa.features.insurances.active;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class InsuranceActivePresenter_Factory implements Factory<InsuranceActivePresenter> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Context> contextProvider;

  public InsuranceActivePresenter_Factory(
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<AppStorage> appStorageProvider,
      Provider<Context> contextProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.appStorageProvider = appStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsuranceActivePresenter get() {
    // Each call resolves all seven providers again and returns a fresh presenter. The argument
    // order mirrors newInstance's parameters, which in turn mirror the presenter constructor.
    return newInstance(insuranceRepositoryProvider.get(), userServiceProvider.get(), apiTranslationsFetcherProvider.get(), schedulerProvider.get(), priceFormatterProvider.get(), appStorageProvider.get(), contextProvider.get());
  }

  /**
   * Does no validation, so a null provider fails only later, when get() calls it.
   */
  public static InsuranceActivePresenter_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<AppStorage> appStorageProvider,
      Provider<Context> contextProvider) {
    return new InsuranceActivePresenter_Factory(insuranceRepositoryProvider, userServiceProvider, apiTranslationsFetcherProvider, schedulerProvider, priceFormatterProvider, appStorageProvider, contextProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, bypassing the
   * providers entirely.
   */
  public static InsuranceActivePresenter newInstance(
      InsuranceRepository insuranceRepository, UserService userService,
      ApiTranslationsFetcher apiTranslationsFetcher, SchedulerProvider schedulerProvider,
      PriceFormatter priceFormatter, AppStorage appStorage, Context context) {
    return new InsuranceActivePresenter(insuranceRepository, userService, apiTranslationsFetcher, schedulerProvider, priceFormatter, appStorage, context);
  }
}
