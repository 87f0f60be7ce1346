/*
 * Builds WarmBillingUseCase instances from Providers of a CreditRepository, an
 * ApiTranslationsFetcher and a PriceFormatter. The providers are stored at construction. get
 * resolves each one and forwards the three values to the static newInstance, which calls the use
 * case constructor.
 */
package lt.lanvifen.tsa.features.warmbilling;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class WarmBillingUseCase_Factory implements Factory<WarmBillingUseCase> {
  private final Provider<CreditRepository> creditRepositoryProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public WarmBillingUseCase_Factory(Provider<CreditRepository> creditRepositoryProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public WarmBillingUseCase get() {
    // All three providers are resolved on every call, so each get yields a new use case object
    // built from whatever those providers return at that moment.
    return newInstance(creditRepositoryProvider.get(), apiTranslationsFetcherProvider.get(), priceFormatterProvider.get());
  }

  public static WarmBillingUseCase_Factory create(
      Provider<CreditRepository> creditRepositoryProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new WarmBillingUseCase_Factory(creditRepositoryProvider, apiTranslationsFetcherProvider, priceFormatterProvider);
  }

  /**
   * Lets callers build the use case directly when the three collaborators are already at hand,
   * with no providers involved.
   */
  public static WarmBillingUseCase newInstance(CreditRepository creditRepository,
      ApiTranslationsFetcher apiTranslationsFetcher, PriceFormatter priceFormatter) {
    return new WarmBillingUseCase(creditRepository, apiTranslationsFetcher, priceFormatter);
  }
}
