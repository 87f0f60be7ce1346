/*
 * Declares one method that injects a WarmBillingFragment's dependencies into it.
 */
package lt.lanvifen.tsa.features.warmbilling;

public interface WarmBillingFragment_GeneratedInjector {
  void injectWarmBillingFragment(WarmBillingFragment warmBillingFragment);
}
