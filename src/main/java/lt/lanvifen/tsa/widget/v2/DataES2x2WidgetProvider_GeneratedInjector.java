/*
 * Declares one method that injects a DataES2x2WidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface DataES2x2WidgetProvider_GeneratedInjector {
  void injectDataES2x2WidgetProvider(DataES2x2WidgetProvider dataES2x2WidgetProvider);
}
