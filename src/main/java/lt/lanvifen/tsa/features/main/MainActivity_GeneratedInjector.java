/*
 * Declares the hook that injects dependencies into a MainActivity.
 */
package lt.lanvifen.tsa.features.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
