/*
 * Supplies a PushServicePrefs instance: get() resolves a Context and passes it to the static
 * providePushServiceTokenPrefs, which asks AppModule.INSTANCE for the object.
 * Preconditions.checkNotNullFromProvides throws if the module returns null, so callers of get()
 * never receive null, and nothing is kept between calls.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs;

public final class AppModule_ProvidePushServiceTokenPrefsFactory implements Factory<PushServicePrefs> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePushServiceTokenPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushServicePrefs get() {
    return providePushServiceTokenPrefs(contextProvider.get());
  }

  public static AppModule_ProvidePushServiceTokenPrefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePushServiceTokenPrefsFactory(contextProvider);
  }

  public static PushServicePrefs providePushServiceTokenPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePushServiceTokenPrefs(context));
  }
}
