/*
 * Declares the one method through which a Dagger component injects an AdministratorsFragment.
 */
package lt.lanvifen.tsa.features.profile.management.administrators;

public interface AdministratorsFragment_GeneratedInjector {
  void injectAdministratorsFragment(AdministratorsFragment administratorsFragment);
}
