/*
 * Declares the single method that injects an EmptyMainFragment instance's dependencies.
 */
package lt.lanvifen.tsa.features.empty_account.main;

public interface EmptyMainFragment_GeneratedInjector {
  void injectEmptyMainFragment(EmptyMainFragment emptyMainFragment);
}
