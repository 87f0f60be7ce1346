/*
 * A Dagger members injector that fills two ResultView fields, appThemeResolver and appStorage,
 * each from its own provider. create builds it from both providers. injectMembers takes one value
 * from each provider per call and assigns the fields directly, so both have to stay visible within
 * this package. The static setters allow either field to be set alone.
 */
package lt.lanvifen.tsa.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class ResultView_MembersInjector implements MembersInjector<ResultView> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  private final Provider<AppStorage> appStorageProvider;

  public ResultView_MembersInjector(Provider<AppThemeResolver> appThemeResolverProvider,
      Provider<AppStorage> appStorageProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<ResultView> create(
      Provider<AppThemeResolver> appThemeResolverProvider,
      Provider<AppStorage> appStorageProvider) {
    return new ResultView_MembersInjector(appThemeResolverProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(ResultView instance) {
    // Fields are set in this order, theme resolver first and storage second; each provider is
    // asked once per injection.
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectAppThemeResolver(ResultView instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }

  public static void injectAppStorage(ResultView instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
