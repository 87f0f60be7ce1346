/*
 * Declares one method that injects a BaseWidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface BaseWidgetProvider_GeneratedInjector {
  void injectBaseWidgetProvider(BaseWidgetProvider baseWidgetProvider);
}
