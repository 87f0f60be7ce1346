/*
 * Wraps KeyModule's constant true for the confirmation view model's key as a Dagger Factory of
 * Boolean; get and the static provide both delegate to KeyModule.provide.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation;

import dagger.internal.Factory;

public final class InsuranceOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceOrderConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create is first called, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final InsuranceOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
