/*
 * Declares the one method through which a Dagger component injects a SettingsFragment.
 */
package lt.lanvifen.tsa.features.profile.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
