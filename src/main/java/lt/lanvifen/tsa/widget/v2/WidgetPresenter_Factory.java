/*
 * Builds the WidgetPresenter that BaseWidgetProvider_MembersInjector assigns to widget receivers,
 * from seven Providers. These cover credit and bucket-balance repositories, a bucket model
 * factory, a user service, a price formatter, an account token handler and app storage. The
 * constructor or create stores the providers. get resolves every one of them and hands the values
 * to the static newInstance, which invokes the presenter constructor with them in the same order.
 */
package lt.lanvifen.tsa.widget.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.overview.BucketModelFactory;

public final class WidgetPresenter_Factory implements Factory<WidgetPresenter> {
  /**
   * All seven provider fields are final and set once in the constructor. Nothing is resolved until
   * get runs.
   */
  private final Provider<CreditRepository> creditRepositoryProvider;

  private final Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

  private final Provider<BucketModelFactory> bucketModelFactoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  public WidgetPresenter_Factory(Provider<CreditRepository> creditRepositoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<BucketModelFactory> bucketModelFactoryProvider,
      Provider<UserService> userServiceProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.bucketBalancesRepositoryProvider = bucketBalancesRepositoryProvider;
    this.bucketModelFactoryProvider = bucketModelFactoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public WidgetPresenter get() {
    // Each call constructs a new WidgetPresenter and queries all seven providers in declaration
    // order. If one throws, the later providers are not queried and no presenter is returned.
    return newInstance(creditRepositoryProvider.get(), bucketBalancesRepositoryProvider.get(), bucketModelFactoryProvider.get(), userServiceProvider.get(), priceFormatterProvider.get(), accountTokenHandlerProvider.get(), appStorageProvider.get());
  }

  public static WidgetPresenter_Factory create(
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider,
      Provider<BucketModelFactory> bucketModelFactoryProvider,
      Provider<UserService> userServiceProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new WidgetPresenter_Factory(creditRepositoryProvider, bucketBalancesRepositoryProvider, bucketModelFactoryProvider, userServiceProvider, priceFormatterProvider, accountTokenHandlerProvider, appStorageProvider);
  }

  /**
   * Parameters are forwarded positionally, so their order must stay aligned with the
   * WidgetPresenter constructor. This method also lets a presenter be built from ready values
   * without any providers.
   */
  public static WidgetPresenter newInstance(CreditRepository creditRepository,
      BucketBalancesRepository bucketBalancesRepository, BucketModelFactory bucketModelFactory,
      UserService userService, PriceFormatter priceFormatter,
      AccountTokenHandler accountTokenHandler, AppStorage appStorage) {
    return new WidgetPresenter(creditRepository, bucketBalancesRepository, bucketModelFactory, userService, priceFormatter, accountTokenHandler, appStorage);
  }
}
