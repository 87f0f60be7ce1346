/*
 * A Dagger members injector that fills LoaderBarsView's appThemeResolver field. create wraps a
 * provider, and each injectMembers call takes an AppThemeResolver from that provider and writes it
 * straight into the field, so the field has to stay visible within the package.
 */
package lt.lanvifen.tsa.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class LoaderBarsView_MembersInjector implements MembersInjector<LoaderBarsView> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public LoaderBarsView_MembersInjector(Provider<AppThemeResolver> appThemeResolverProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<LoaderBarsView> create(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new LoaderBarsView_MembersInjector(appThemeResolverProvider);
  }

  @Override
  public void injectMembers(LoaderBarsView instance) {
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector.
   */
  public static void injectAppThemeResolver(LoaderBarsView instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }
}
