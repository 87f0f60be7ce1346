/*
 * Dagger factory for the AppAuth AuthorizationService, created by AppModule's
 * provideAuthorizationService from the Context given by contextProvider.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AppModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthorizationServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // The factory holds no instance, so each get calls the module again; whether a new service
    // results depends on the module method.
    return provideAuthorizationService(contextProvider.get());
  }

  public static AppModule_ProvideAuthorizationServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthorizationServiceFactory(contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException here.
   */
  public static AuthorizationService provideAuthorizationService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthorizationService(context));
  }
}
