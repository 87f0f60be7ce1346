/*
 * Declares one method that injects a Credit2x2WidgetProvider's dependencies into it.
 */
package lt.lanvifen.tsa.widget.v2;

public interface Credit2x2WidgetProvider_GeneratedInjector {
  void injectCredit2x2WidgetProvider(Credit2x2WidgetProvider credit2x2WidgetProvider);
}
