/*
 * Exposes KeyModule's constant true for the overview view model as a Dagger Factory of Boolean,
 * and create returns one shared, stateless instance.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation;

import dagger.internal.Factory;

public final class InsuranceOrderOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceOrderOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceOrderOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when create first touches InstanceHolder, and class initialization
     * keeps it to one instance.
     */
    private static final InsuranceOrderOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceOrderOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
