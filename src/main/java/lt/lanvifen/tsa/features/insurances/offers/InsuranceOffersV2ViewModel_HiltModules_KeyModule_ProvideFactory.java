/*
 * Supplies the Boolean map entry from KeyModule.provide. The factory has no state, so create
 * always returns the one shared instance held in InstanceHolder.
 */
package lt.lanvifen.tsa.features.insurances.offers;

import dagger.internal.Factory;

public final class InsuranceOffersV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceOffersV2ViewModel_HiltModules_KeyModule_ProvideFactory create(
     ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceOffersV2ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first runs, relying on JVM
   * class initialization for one-time creation.
   */
  private static final class InstanceHolder {
    private static final InsuranceOffersV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceOffersV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
