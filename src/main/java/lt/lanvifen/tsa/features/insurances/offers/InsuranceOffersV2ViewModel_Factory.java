/*
 * Produces InsuranceOffersV2ViewModel instances for Dagger from six providers: Context, user
 * service, insurance repository, devices repository, app storage and price formatter. The
 * providers are captured either by the constructor or by the static create. get() resolves each
 * provider once per call and forwards the values to newInstance, which invokes the view model
 * constructor. Here the Context comes first, whereas the presenter factory takes it last.
 */
package lt.lanvifen.tsa.features.insurances.offers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InsuranceOffersV2ViewModel_Factory implements Factory<InsuranceOffersV2ViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public InsuranceOffersV2ViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<AppStorage> appStorageProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public InsuranceOffersV2ViewModel get() {
    // Nothing here caches the returned object, so every call yields a new view model with freshly
    // resolved dependencies.
    return newInstance(contextProvider.get(), userServiceProvider.get(), insuranceRepositoryProvider.get(), devicesRepositoryProvider.get(), appStorageProvider.get(), priceFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor. Providers are not checked, so a null one fails only when
   * get() first calls it.
   */
  public static InsuranceOffersV2ViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<AppStorage> appStorageProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new InsuranceOffersV2ViewModel_Factory(contextProvider, userServiceProvider, insuranceRepositoryProvider, devicesRepositoryProvider, appStorageProvider, priceFormatterProvider);
  }

  /**
   * Single construction point; its parameter order must stay in step with the view model
   * constructor.
   */
  public static InsuranceOffersV2ViewModel newInstance(Context context, UserService userService,
      InsuranceRepository insuranceRepository, DevicesRepository devicesRepository,
      AppStorage appStorage, PriceFormatter priceFormatter) {
    return new InsuranceOffersV2ViewModel(context, userService, insuranceRepository, devicesRepository, appStorage, priceFormatter);
  }
}
