/*
 * Supplies a PushMessageService to the dependency graph: get() pulls a Context from its provider
 * and hands it to the static providePushMessageService, which calls AppModule.INSTANCE and rejects
 * a null result. Nothing is cached here, so every get() call reaches the module method again.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.notifications.PushMessageService;

public final class AppModule_ProvidePushMessageServiceFactory implements Factory<PushMessageService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePushMessageServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushMessageService get() {
    return providePushMessageService(contextProvider.get());
  }

  public static AppModule_ProvidePushMessageServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePushMessageServiceFactory(contextProvider);
  }

  public static PushMessageService providePushMessageService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePushMessageService(context));
  }
}
