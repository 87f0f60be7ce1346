/*
 * Hands the true value from KeyModule.provide to Dagger as a Factory, and shares one stateless
 * instance of that Factory.
 */
package lt.lanvifen.tsa.features.internet_security.overview;

import dagger.internal.Factory;

public final class InternetSecurityOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetSecurityOverviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetSecurityOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single instance until create first reads it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final InternetSecurityOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetSecurityOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
