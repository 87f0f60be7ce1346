/*
 * Exposes the settings KeyModule's constant true to Dagger as a boxed Boolean, with no
 * dependencies and one shared factory instance.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

public final class InternetSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetSecuritySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first uses it, which gives a lazily built
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InternetSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
