/*
 * Builds an ApiTranslationsFetcher from a TranslationsRepository, a SchedulerProvider and an
 * ApiTranslations object. Each get() resolves the three providers and passes the values to the
 * static translationsFetcher, which delegates to AppModule.INSTANCE.translationsFetcher and
 * rejects a null result. The type it returns is one of the inputs to
 * AppModule_ProvideUpdateServiceFactory.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslations;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class AppModule_TranslationsFetcherFactory implements Factory<ApiTranslationsFetcher> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ApiTranslations> apiTranslationsProvider;

  public AppModule_TranslationsFetcherFactory(Provider<TranslationsRepository> translationsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ApiTranslations> apiTranslationsProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.apiTranslationsProvider = apiTranslationsProvider;
  }

  @Override
  public ApiTranslationsFetcher get() {
    // The three dependencies are resolved in the order repository, schedulers, translations, which
    // matches translationsFetcher's parameter list; a failure in any of them aborts the call
    // before the module method runs.
    return translationsFetcher(translationsRepositoryProvider.get(), schedulerProviderProvider.get(), apiTranslationsProvider.get());
  }

  public static AppModule_TranslationsFetcherFactory create(Provider<TranslationsRepository> translationsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ApiTranslations> apiTranslationsProvider) {
    return new AppModule_TranslationsFetcherFactory(translationsRepositoryProvider, schedulerProviderProvider, apiTranslationsProvider);
  }

  /**
   * Public and static, so the value can be built directly from already-resolved inputs without
   * creating a factory.
   */
  public static ApiTranslationsFetcher translationsFetcher(TranslationsRepository translationsRepository, SchedulerProvider schedulerProvider, ApiTranslations apiTranslations) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.translationsFetcher(translationsRepository, schedulerProvider, apiTranslations));
  }
}
