/*
 * A Dagger members injector that fills PullToRefreshHeader's themeResolver field. create wraps a
 * provider, and each injectMembers call takes an AppThemeResolver from it and assigns it directly,
 * so the field must be accessible from this package.
 */
package lt.lanvifen.tsa.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class PullToRefreshHeader_MembersInjector implements MembersInjector<PullToRefreshHeader> {
  private final Provider<AppThemeResolver> themeResolverProvider;

  public PullToRefreshHeader_MembersInjector(Provider<AppThemeResolver> themeResolverProvider) {
    this.themeResolverProvider = themeResolverProvider;
  }

  public static MembersInjector<PullToRefreshHeader> create(
      Provider<AppThemeResolver> themeResolverProvider) {
    return new PullToRefreshHeader_MembersInjector(themeResolverProvider);
  }

  @Override
  public void injectMembers(PullToRefreshHeader instance) {
    injectThemeResolver(instance, themeResolverProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector.
   */
  public static void injectThemeResolver(PullToRefreshHeader instance,
      AppThemeResolver themeResolver) {
    instance.themeResolver = themeResolver;
  }
}
