/*
 * Dagger factory that exposes KeyModule.provide() as a Boolean, which is always true.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email;

import dagger.internal.Factory;

public final class Go3EmailEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Go3EmailEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every create() call returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Go3EmailEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised by the JVM on first use, so INSTANCE is built only when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final Go3EmailEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Go3EmailEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
