/*
 * Declares one method that injects a Full5x2WidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface Full5x2WidgetProvider_GeneratedInjector {
  void injectFull5x2WidgetProvider(Full5x2WidgetProvider full5x2WidgetProvider);
}
