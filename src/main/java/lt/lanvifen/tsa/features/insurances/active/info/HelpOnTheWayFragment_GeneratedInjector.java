/*
 * Declares the Hilt hook that injects dependencies into HelpOnTheWayFragment.
 */
package lt.lanvifen.tsa.features.insurances.active.info;

public interface HelpOnTheWayFragment_GeneratedInjector {
  void injectHelpOnTheWayFragment(HelpOnTheWayFragment helpOnTheWayFragment);
}
