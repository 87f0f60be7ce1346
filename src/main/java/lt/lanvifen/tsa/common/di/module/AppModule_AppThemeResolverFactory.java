/*
 * Dagger factory for AppThemeResolver: each get reads a Context from the injected provider and
 * passes it to AppModule's appThemeResolver.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class AppModule_AppThemeResolverFactory implements Factory<AppThemeResolver> {
  private final Provider<Context> contextProvider;

  public AppModule_AppThemeResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppThemeResolver get() {
    return appThemeResolver(contextProvider.get());
  }

  public static AppModule_AppThemeResolverFactory create(Provider<Context> contextProvider) {
    return new AppModule_AppThemeResolverFactory(contextProvider);
  }

  /**
   * Static form for callers already holding a Context; a null result from the module method makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static AppThemeResolver appThemeResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appThemeResolver(context));
  }
}
