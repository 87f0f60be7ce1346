/*
 * Declares injection of dependencies into a given Screen instance.
 */
package lt.lanvifen.tsa.common.screens;

public interface Screen_GeneratedInjector {
  void injectScreen(Screen screen);
}
