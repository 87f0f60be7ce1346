/*
 * Supplies the Gson instance from AppModule.INSTANCE.providesGson and throws if it is null. With
 * no dependencies the factory is stateless, and create() returns a single shared instance held
 * lazily in InstanceHolder.
 */
package lt.lanvifen.tsa.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static AppModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGson());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesGsonFactory INSTANCE = new AppModule_ProvidesGsonFactory();
  }
}
