/*
 * Exposes KeyModule's constant true as a boxed Boolean through one shared factory instance. create
 * returns the singleton held in InstanceHolder, and get goes through the static provide, which
 * forwards to KeyModule.provide.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers;

import dagger.internal.Factory;

public final class Go3OffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Go3OffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Go3OffersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, so the JVM's class initialization
   * builds the singleton lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final Go3OffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Go3OffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
