/*
 * Builds Go3ActiveProductUseCase objects for Dagger by keeping one Provider per constructor
 * argument and resolving all three each time get() is called. The static create method wraps three
 * providers into a factory. newInstance calls the constructor directly with ready values, so a
 * caller that already holds a Context, a PriceFormatter and a Go3TranslationsUseCase can skip the
 * providers entirely.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class Go3ActiveProductUseCase_Factory implements Factory<Go3ActiveProductUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider;

  public Go3ActiveProductUseCase_Factory(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.go3TranslationsUseCaseProvider = go3TranslationsUseCaseProvider;
  }

  @Override
  public Go3ActiveProductUseCase get() {
    // Each call asks every provider again and builds a new use case; Java evaluates the arguments
    // left to right, so Context is requested first.
    return newInstance(contextProvider.get(), priceFormatterProvider.get(), go3TranslationsUseCaseProvider.get());
  }

  public static Go3ActiveProductUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Go3TranslationsUseCase> go3TranslationsUseCaseProvider) {
    return new Go3ActiveProductUseCase_Factory(contextProvider, priceFormatterProvider, go3TranslationsUseCaseProvider);
  }

  public static Go3ActiveProductUseCase newInstance(Context context, PriceFormatter priceFormatter,
      Go3TranslationsUseCase go3TranslationsUseCase) {
    return new Go3ActiveProductUseCase(context, priceFormatter, go3TranslationsUseCase);
  }
}
