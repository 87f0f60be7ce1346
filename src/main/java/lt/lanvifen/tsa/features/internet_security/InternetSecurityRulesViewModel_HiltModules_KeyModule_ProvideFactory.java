/*
 * Exposes KeyModule's constant true to Dagger as a boxed Boolean, with no dependencies and one
 * shared factory instance.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

public final class InternetSecurityRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetSecurityRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetSecurityRulesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first touches it, which gives a lazily built
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InternetSecurityRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetSecurityRulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
