/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The factory holds no state, so create()
 * returns one shared instance.
 */
package lt.lanvifen.tsa.features.profile.management.accounts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountsViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is made when this holder class is first initialized, on the first create() call,
  // and the JVM's class initialization keeps that to one instance across threads.
  private static final class InstanceHolder {
    private static final MyAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
