/*
 * Declares the single method through which PaymentScreen receives its injected members.
 */
package lt.lanvifen.tsa.features.invoices;

public interface PaymentScreen_GeneratedInjector {
  void injectPaymentScreen(PaymentScreen paymentScreen);
}
