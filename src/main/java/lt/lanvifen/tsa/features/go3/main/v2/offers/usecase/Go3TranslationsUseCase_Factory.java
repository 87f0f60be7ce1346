/*
 * Supplies Go3TranslationsUseCase instances whose only dependency is an ApiTranslationsFetcher
 * taken from the stored provider. get() fetches that dependency on each call and hands it to
 * newInstance, which callers already holding a fetcher can use directly.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;

public final class Go3TranslationsUseCase_Factory implements Factory<Go3TranslationsUseCase> {
  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  public Go3TranslationsUseCase_Factory(
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
  }

  @Override
  public Go3TranslationsUseCase get() {
    return newInstance(apiTranslationsFetcherProvider.get());
  }

  public static Go3TranslationsUseCase_Factory create(
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    return new Go3TranslationsUseCase_Factory(apiTranslationsFetcherProvider);
  }

  public static Go3TranslationsUseCase newInstance(ApiTranslationsFetcher apiTranslationsFetcher) {
    // A new use case object results from every call, whether it comes through get() or directly.
    return new Go3TranslationsUseCase(apiTranslationsFetcher);
  }
}
