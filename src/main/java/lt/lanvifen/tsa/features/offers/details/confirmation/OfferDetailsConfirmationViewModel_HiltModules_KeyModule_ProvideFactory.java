/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean; get() boxes the result, and
 * create() always returns one shared instance.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferDetailsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferDetailsConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder once, on the first create() call, so the shared factory is
  // built only when first needed.
  private static final class InstanceHolder {
    private static final OfferDetailsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
