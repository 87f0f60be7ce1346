/*
 * Declares one method that injects a Data4x2WidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface Data4x2WidgetProvider_GeneratedInjector {
  void injectData4x2WidgetProvider(Data4x2WidgetProvider data4x2WidgetProvider);
}
