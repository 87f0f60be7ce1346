/*
 * Declares the component method that injects dependencies into a given ServicesFragment.
 */
package lt.lanvifen.tsa.features.services.v2;

public interface ServicesFragment_GeneratedInjector {
  void injectServicesFragment(ServicesFragment servicesFragment);
}
