/*
 * Declares the hook through which an AddServicesPUKFragment receives its injected dependencies.
 */
package lt.lanvifen.tsa.features.add_service.puk;

public interface AddServicesPUKFragment_GeneratedInjector {
  void injectAddServicesPUKFragment(AddServicesPUKFragment addServicesPUKFragment);
}
