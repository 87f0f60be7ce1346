/*
 * Declares one method that injects a DataTotal2x2WidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface DataTotal2x2WidgetProvider_GeneratedInjector {
  void injectDataTotal2x2WidgetProvider(DataTotal2x2WidgetProvider dataTotal2x2WidgetProvider);
}
