/*
 * Declares one method that takes an AddServicesExternalFragment so its dependencies can be
 * injected.
 */
package lt.lanvifen.tsa.features.add_service.external;

public interface AddServicesExternalFragment_GeneratedInjector {
  void injectAddServicesExternalFragment(AddServicesExternalFragment addServicesExternalFragment);
}
