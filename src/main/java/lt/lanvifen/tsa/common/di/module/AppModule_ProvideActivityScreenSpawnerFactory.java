/*
 * Dagger factory with no inputs for ActivityScreenSpawner, taken from AppModule's
 * provideActivityScreenSpawner and checked not to be null.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class AppModule_ProvideActivityScreenSpawnerFactory implements Factory<ActivityScreenSpawner> {
  @Override
  public ActivityScreenSpawner get() {
    return provideActivityScreenSpawner();
  }

  public static AppModule_ProvideActivityScreenSpawnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityScreenSpawner provideActivityScreenSpawner() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActivityScreenSpawner());
  }

  /**
   * Holder class whose initialization creates the one factory object that create returns, on first
   * use and without any locking code here.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideActivityScreenSpawnerFactory INSTANCE = new AppModule_ProvideActivityScreenSpawnerFactory();
  }
}
