/*
 * Declares the hook Hilt calls to inject a HelpFragment's dependencies.
 */
package lt.lanvifen.tsa.features.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
