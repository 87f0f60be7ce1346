/*
 * Dagger factory that builds GlobalMessageMapper through AppModule from the Context supplied by
 * appContextProvider.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper;

public final class AppModule_GlobalMessageMapperFactory implements Factory<GlobalMessageMapper> {
  private final Provider<Context> appContextProvider;

  public AppModule_GlobalMessageMapperFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GlobalMessageMapper get() {
    // Reads the Context only when get runs, not when the factory is built, and runs the module
    // method on every call.
    return globalMessageMapper(appContextProvider.get());
  }

  public static AppModule_GlobalMessageMapperFactory create(Provider<Context> appContextProvider) {
    return new AppModule_GlobalMessageMapperFactory(appContextProvider);
  }

  /**
   * Throws rather than returning null if the module gives no mapper.
   */
  public static GlobalMessageMapper globalMessageMapper(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.globalMessageMapper(appContext));
  }
}
