/*
 * Declares the entry point that fills a RepairScreen's injected fields.
 */
package lt.lanvifen.tsa.features.smartmaster;

public interface RepairScreen_GeneratedInjector {
  void injectRepairScreen(RepairScreen repairScreen);
}
