/*
 * Dagger factory for Go3OfferFactory, which AppModule builds from five inputs: a PriceFormatter,
 * an ApiTranslationsFetcher, a UserService, an AppStorage and a Context. The factory stores one
 * provider per input and resolves them only inside get.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_Go3OfferFactoryFactory implements Factory<Go3OfferFactory> {
  /**
   * The five provider fields are fixed at construction; their order matches the parameter order of
   * the module method.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Context> contextProvider;

  public AppModule_Go3OfferFactoryFactory(Provider<PriceFormatter> priceFormatterProvider, Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider, Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider, Provider<Context> contextProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in field order, price
   * formatter first and context last; every call builds through the module again.
   */
  @Override
  public Go3OfferFactory get() {
    return go3OfferFactory(priceFormatterProvider.get(), apiTranslationsFetcherProvider.get(), userServiceProvider.get(), appStorageProvider.get(), contextProvider.get());
  }

  /**
   * Makes a new factory object on each call, unlike the no-input factories, which return one held
   * instance.
   */
  public static AppModule_Go3OfferFactoryFactory create(Provider<PriceFormatter> priceFormatterProvider, Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider, Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider, Provider<Context> contextProvider) {
    return new AppModule_Go3OfferFactoryFactory(priceFormatterProvider, apiTranslationsFetcherProvider, userServiceProvider, appStorageProvider, contextProvider);
  }

  /**
   * Takes the resolved values directly and throws a NullPointerException when the module method
   * returns null.
   */
  public static Go3OfferFactory go3OfferFactory(PriceFormatter priceFormatter, ApiTranslationsFetcher apiTranslationsFetcher, UserService userService, AppStorage appStorage, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.go3OfferFactory(priceFormatter, apiTranslationsFetcher, userService, appStorage, context));
  }
}
