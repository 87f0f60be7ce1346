package lt.lanvifen.tsa.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class Tele2Loading_MembersInjector implements MembersInjector<Tele2Loading> {
  private final Provider<AppThemeResolver> appThemeResolverProvider;

  public Tele2Loading_MembersInjector(Provider<AppThemeResolver> appThemeResolverProvider) {
    this.appThemeResolverProvider = appThemeResolverProvider;
  }

  public static MembersInjector<Tele2Loading> create(
      Provider<AppThemeResolver> appThemeResolverProvider) {
    return new Tele2Loading_MembersInjector(appThemeResolverProvider);
  }

  @Override
  public void injectMembers(Tele2Loading instance) {
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
  }

  public static void injectAppThemeResolver(Tele2Loading instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }
}
