/*
 * Dagger factory that returns a Context chosen by AppModule's provideActivityContext, given the
 * Context produced by contextProvider.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideActivityContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Input and output share the Context type. The module method decides which object comes back,
    // and a null is rejected.
    return provideActivityContext(contextProvider.get());
  }

  public static AppModule_ProvideActivityContextFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideActivityContextFactory(contextProvider);
  }

  public static Context provideActivityContext(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActivityContext(context));
  }
}
