/*
 * Implemented by the Hilt component to fill a MyAccountFragment's injected fields.
 */
package lt.lanvifen.tsa.features.profile.management.accounts;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
