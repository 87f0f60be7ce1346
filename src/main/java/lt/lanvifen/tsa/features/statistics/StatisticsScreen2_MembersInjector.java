/*
 * Fills a StatisticsScreen2's back-press watcher, price formatter and presenter from Dagger
 * providers. injectMembers fetches one value per provider on each call and assigns them in that
 * order through the static helpers. Those helpers can also set a single field from a value already
 * in hand.
 */
package lt.lanvifen.tsa.features.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class StatisticsScreen2_MembersInjector implements MembersInjector<StatisticsScreen2> {
  private final Provider<BackPressedWatcher> backPressedWatcherProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StatisticsScreenPresenter> presenterProvider;

  public StatisticsScreen2_MembersInjector(
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StatisticsScreenPresenter> presenterProvider) {
    this.backPressedWatcherProvider = backPressedWatcherProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticsScreen2> create(
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StatisticsScreenPresenter> presenterProvider) {
    return new StatisticsScreen2_MembersInjector(backPressedWatcherProvider, priceFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatisticsScreen2 instance) {
    injectBackPressedWatcher(instance, backPressedWatcherProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    // The presenter is fetched and set last, so if its provider throws, the watcher and formatter
    // are already assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectBackPressedWatcher(StatisticsScreen2 instance,
      BackPressedWatcher backPressedWatcher) {
    // Direct assignment with no null check, so a null argument leaves the field null. The field
    // must be visible from this package for the write to compile.
    instance.backPressedWatcher = backPressedWatcher;
  }

  public static void injectPriceFormatter(StatisticsScreen2 instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPresenter(StatisticsScreen2 instance,
      StatisticsScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
