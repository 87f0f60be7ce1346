/*
 * Supplies Go3OfferFactory instances through dagger's Factory interface. It keeps five Provider
 * objects, and each get call asks every provider for a value. It then passes those values, in
 * constructor order, to newInstance, which builds a fresh Go3OfferFactory. create is a static
 * alternative to the constructor that takes the same providers, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package lt.lanvifen.tsa.common.data_models.go3.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class Go3OfferFactory_Factory implements Factory<Go3OfferFactory> {
  /**
   * The providers are stored here but not resolved, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Context> contextProvider;

  public Go3OfferFactory_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<Context> contextProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Go3OfferFactory get() {
    // Nothing is cached: two calls return two distinct Go3OfferFactory objects, each built with
    // whatever the providers return at that moment.
    return newInstance(priceFormatterProvider.get(), apiTranslationsFetcherProvider.get(), userServiceProvider.get(), appStorageProvider.get(), contextProvider.get());
  }

  public static Go3OfferFactory_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider,
      Provider<Context> contextProvider) {
    return new Go3OfferFactory_Factory(priceFormatterProvider, apiTranslationsFetcherProvider, userServiceProvider, appStorageProvider, contextProvider);
  }

  /**
   * The argument order must match Go3OfferFactory's constructor: price formatter, translations
   * fetcher, user service, storage, then context.
   */
  public static Go3OfferFactory newInstance(PriceFormatter priceFormatter,
      ApiTranslationsFetcher apiTranslationsFetcher, UserService userService,
      AppStorage appStorage, Context context) {
    return new Go3OfferFactory(priceFormatter, apiTranslationsFetcher, userService, appStorage, context);
  }
}
