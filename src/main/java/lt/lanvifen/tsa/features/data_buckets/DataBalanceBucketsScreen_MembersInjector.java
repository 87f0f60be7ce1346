/*
 * Fills a DataBalanceBucketsScreen's apiTranslationsFetcher and presenter fields from two Dagger
 * providers. Dagger builds the injector through create. injectMembers then takes one value from
 * each provider and hands it to a static setter, which writes straight into the screen's field.
 */
package lt.lanvifen.tsa.features.data_buckets;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.features.overview.DataBalanceBucketsPresenter;

public final class DataBalanceBucketsScreen_MembersInjector implements MembersInjector<DataBalanceBucketsScreen> {
  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<DataBalanceBucketsPresenter> presenterProvider;

  public DataBalanceBucketsScreen_MembersInjector(
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<DataBalanceBucketsPresenter> presenterProvider) {
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataBalanceBucketsScreen> create(
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider,
      Provider<DataBalanceBucketsPresenter> presenterProvider) {
    return new DataBalanceBucketsScreen_MembersInjector(apiTranslationsFetcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DataBalanceBucketsScreen instance) {
    // The translations fetcher is set before the presenter. Whether each get returns a new or a
    // shared instance depends on how that provider is bound.
    injectApiTranslationsFetcher(instance, apiTranslationsFetcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a single field can be set without the other; it overwrites any earlier value
   * without checks.
   */
  public static void injectApiTranslationsFetcher(DataBalanceBucketsScreen instance,
      ApiTranslationsFetcher apiTranslationsFetcher) {
    instance.apiTranslationsFetcher = apiTranslationsFetcher;
  }

  public static void injectPresenter(DataBalanceBucketsScreen instance,
      DataBalanceBucketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
