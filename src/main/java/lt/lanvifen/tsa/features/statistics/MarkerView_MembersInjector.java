/*
 * Puts a PriceFormatter from its Dagger provider into a MarkerView's package-visible field.
 * injectMembers asks the provider once per call. The static injectPriceFormatter sets the field
 * from a value the caller already has and can be used on its own.
 */
package lt.lanvifen.tsa.features.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class MarkerView_MembersInjector implements MembersInjector<MarkerView> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public MarkerView_MembersInjector(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<MarkerView> create(Provider<PriceFormatter> priceFormatterProvider) {
    return new MarkerView_MembersInjector(priceFormatterProvider);
  }

  @Override
  public void injectMembers(MarkerView instance) {
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  public static void injectPriceFormatter(MarkerView instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
