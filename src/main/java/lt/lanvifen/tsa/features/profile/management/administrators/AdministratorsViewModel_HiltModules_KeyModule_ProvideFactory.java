/*
 * Supplies the value true for AdministratorsViewModel's key, as a Dagger Factory that forwards to
 * KeyModule.provide.
 */
package lt.lanvifen.tsa.features.profile.management.administrators;

import dagger.internal.Factory;

public final class AdministratorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdministratorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is loaded, and the instance built, on the
    // first create call, and JVM class initialization runs that only once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdministratorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdministratorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdministratorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
