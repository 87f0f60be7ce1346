/*
 * Fills the presenter, priceFormatter and resolver fields of an existing TopupHistoryScreen from
 * three Providers. injectMembers takes a value from each provider in turn and assigns it through
 * static helpers that write the fields directly, so those fields cannot be private. The static
 * helpers can also set one field at a time without an injector instance.
 */
package lt.lanvifen.tsa.features.pildyk;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;

public final class TopupHistoryScreen_MembersInjector implements MembersInjector<TopupHistoryScreen> {
  private final Provider<TopupHistoryScreenPresenter> presenterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<RecurringTopUpDateResolver> resolverProvider;

  public TopupHistoryScreen_MembersInjector(Provider<TopupHistoryScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<RecurringTopUpDateResolver> resolverProvider) {
    this.presenterProvider = presenterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<TopupHistoryScreen> create(
      Provider<TopupHistoryScreenPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<RecurringTopUpDateResolver> resolverProvider) {
    return new TopupHistoryScreen_MembersInjector(presenterProvider, priceFormatterProvider, resolverProvider);
  }

  @Override
  public void injectMembers(TopupHistoryScreen instance) {
    // Assignment order is presenter, price formatter, then resolver. Each provider is queried only
    // at this point, not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so passing null leaves that
   * field null.
   */
  public static void injectPresenter(TopupHistoryScreen instance,
      TopupHistoryScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceFormatter(TopupHistoryScreen instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectResolver(TopupHistoryScreen instance,
      RecurringTopUpDateResolver resolver) {
    instance.resolver = resolver;
  }
}
