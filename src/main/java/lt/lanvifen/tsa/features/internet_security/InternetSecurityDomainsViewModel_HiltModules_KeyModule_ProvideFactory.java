/*
 * Wraps KeyModule.provide() in a Factory<Boolean> for the graph. create() returns one shared
 * instance, and get() and the static provide() both delegate to the module method.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

public final class InternetSecurityDomainsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetSecurityDomainsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetSecurityDomainsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first access from create(), so every call returns the
   * same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InternetSecurityDomainsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetSecurityDomainsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
