/*
 * Dagger Factory that builds ApiTranslationsFetcher from a translations repository, a scheduler
 * provider and an ApiTranslations instance. The three providers are stored at construction. get
 * resolves them at call time, and newInstance passes them to the fetcher constructor, yielding a
 * new fetcher per call. create and newInstance are static, so callers can start from providers or
 * from ready objects.
 */
package lt.lanvifen.tsa.common.services.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class ApiTranslationsFetcher_Factory implements Factory<ApiTranslationsFetcher> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  /**
   * Despite its name, this field is a javax Provider wrapping the SchedulerProvider type, and get
   * unwraps it once per call to obtain the scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApiTranslations> apiTranslationsProvider;

  public ApiTranslationsFetcher_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApiTranslations> apiTranslationsProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiTranslationsProvider = apiTranslationsProvider;
  }

  @Override
  public ApiTranslationsFetcher get() {
    return newInstance(translationsRepositoryProvider.get(), schedulerProvider.get(), apiTranslationsProvider.get());
  }

  public static ApiTranslationsFetcher_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApiTranslations> apiTranslationsProvider) {
    return new ApiTranslationsFetcher_Factory(translationsRepositoryProvider, schedulerProvider, apiTranslationsProvider);
  }

  public static ApiTranslationsFetcher newInstance(
      TranslationsRepository translationsRepository, SchedulerProvider schedulerProvider,
      ApiTranslations apiTranslations) {
    return new ApiTranslationsFetcher(translationsRepository, schedulerProvider, apiTranslations);
  }
}
