/*
 * Declares the entry point that fills a RepairSearchScreen's injected fields.
 */
package lt.lanvifen.tsa.features.smartmaster;

public interface RepairSearchScreen_GeneratedInjector {
  void injectRepairSearchScreen(RepairSearchScreen repairSearchScreen);
}
