/*
 * Declares the hook through which an EnterMSISDNFragment receives its injected dependencies.
 */
package lt.lanvifen.tsa.features.add_service.msisdn;

public interface EnterMSISDNFragment_GeneratedInjector {
  void injectEnterMSISDNFragment(EnterMSISDNFragment enterMSISDNFragment);
}
