/*
 * Supplies Go3ThemeOffersUseCase instances from a Context, a PriceFormatter and a
 * Go3TranslationsUseCase, each kept behind its own Provider. The constructor and create only store
 * the providers, and nothing is resolved until get(). get() then reads all three and passes them
 * to newInstance, which also serves callers that hold the three values already and want the
 * constructor called without providers.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class Go3ThemeOffersUseCase_Factory implements Factory<Go3ThemeOffersUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider;

  public Go3ThemeOffersUseCase_Factory(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.go3TranslationsUseCaseProvider = go3TranslationsUseCaseProvider;
  }

  @Override
  public Go3ThemeOffersUseCase get() {
    // Every call produces a fresh use case object, and the providers are read in argument order:
    // context, then formatter, then translations.
    return newInstance(contextProvider.get(), priceFormatterProvider.get(), go3TranslationsUseCaseProvider.get());
  }

  public static Go3ThemeOffersUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider) {
    return new Go3ThemeOffersUseCase_Factory(contextProvider, priceFormatterProvider, go3TranslationsUseCaseProvider);
  }

  public static Go3ThemeOffersUseCase newInstance(Context context, PriceFormatter priceFormatter,
      Go3TranslationsUseCase go3TranslationsUseCase) {
    return new Go3ThemeOffersUseCase(context, priceFormatter, go3TranslationsUseCase);
  }
}
