/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean; because the factory holds no state,
 * create hands out one shared instance.
 */
package lt.lanvifen.tsa.features.insurances.order;

import dagger.internal.Factory;

public final class InsuranceMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the instance until create first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final InsuranceMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
