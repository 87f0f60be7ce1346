/*
 * Exposes KeyModule's true entry for ContactPhoneViewModel as a Dagger factory; get and provide
 * both delegate to that module.
 */
package lt.lanvifen.tsa.features.help.contact_phone;

import dagger.internal.Factory;

public final class ContactPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPhoneViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the one shared factory lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ContactPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
