/*
 * Dagger factory for InsuranceMapper. AppModule's insuranceMapper gets the Context from
 * appContextProvider, a PriceFormatter and a UserService, each read from its provider when get
 * runs.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper;

public final class AppModule_InsuranceMapperFactory implements Factory<InsuranceMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UserService> userServiceProvider;

  public AppModule_InsuranceMapperFactory(Provider<Context> appContextProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<UserService> userServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Queries the three providers in the order context, price formatter, user service, then calls
   * the module; the factory keeps none of the results, so each get yields whatever the module
   * returns anew.
   */
  @Override
  public InsuranceMapper get() {
    return insuranceMapper(appContextProvider.get(), priceFormatterProvider.get(), userServiceProvider.get());
  }

  public static AppModule_InsuranceMapperFactory create(Provider<Context> appContextProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<UserService> userServiceProvider) {
    return new AppModule_InsuranceMapperFactory(appContextProvider, priceFormatterProvider, userServiceProvider);
  }

  /**
   * Entry point for callers that already hold all three values; a null from the module becomes a
   * NullPointerException.
   */
  public static InsuranceMapper insuranceMapper(Context appContext, PriceFormatter priceFormatter, UserService userService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.insuranceMapper(appContext, priceFormatter, userService));
  }
}
