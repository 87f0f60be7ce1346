/*
 * Dagger factory that builds an AppThemeResolver from a provided Context; create wraps a provider,
 * and newInstance allows construction with a ready Context.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppThemeResolver_Factory implements Factory<AppThemeResolver> {
  private final Provider<Context> contextProvider;

  public AppThemeResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppThemeResolver get() {
    // The provider is asked on every get, and each call builds a new AppThemeResolver.
    return newInstance(contextProvider.get());
  }

  public static AppThemeResolver_Factory create(Provider<Context> contextProvider) {
    return new AppThemeResolver_Factory(contextProvider);
  }

  public static AppThemeResolver newInstance(Context context) {
    return new AppThemeResolver(context);
  }
}
