/*
 * Supplies InsuranceMapper objects to Dagger. Each get() pulls a Context, a UserService and a
 * PriceFormatter from the providers stored at construction and passes them to the mapper's
 * constructor. The static create and newInstance helpers let the dependency graph build either the
 * factory or the mapper directly.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InsuranceMapper_Factory implements Factory<InsuranceMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public InsuranceMapper_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Every provider is asked again on each call, so whether two mappers share a dependency is
   * decided by how that provider is scoped, not by this factory.
   */
  @Override
  public InsuranceMapper get() {
    return newInstance(contextProvider.get(), userServiceProvider.get(), priceFormatterProvider.get());
  }

  public static InsuranceMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new InsuranceMapper_Factory(contextProvider, userServiceProvider, priceFormatterProvider);
  }

  /**
   * The argument order must match the InsuranceMapper constructor: context, user service, then
   * price formatter.
   */
  public static InsuranceMapper newInstance(Context context, UserService userService,
      PriceFormatter priceFormatter) {
    return new InsuranceMapper(context, userService, priceFormatter);
  }
}
