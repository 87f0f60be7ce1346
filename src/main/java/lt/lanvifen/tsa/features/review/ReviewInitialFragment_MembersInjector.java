/*
 * Assigns ReviewInitialFragment's AppThemeResolver field from a provider, either through
 * injectMembers or the static injectAppThemeResolver.
 */
package lt.lanvifen.tsa.features.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewInitialFragment_MembersInjector implements MembersInjector<ReviewInitialFragment> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public ReviewInitialFragment_MembersInjector(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<ReviewInitialFragment> create(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new ReviewInitialFragment_MembersInjector(appThemeResolverProvider);
  }

  @Override
  public void injectMembers(ReviewInitialFragment instance) {
    // Obtains a resolver from the provider on each call; ReviewInitialFragment reads it when
    // choosing the animation.
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  public static void injectAppThemeResolver(ReviewInitialFragment instance,
      AppThemeResolver appThemeResolver) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.appThemeResolver = appThemeResolver;
  }
}
