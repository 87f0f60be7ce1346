/*
 * Declares the hook a component uses to fill a PaymentContainerView's injected fields.
 */
package lt.lanvifen.tsa.features.invoices;

public interface PaymentContainerView_GeneratedInjector {
  void injectPaymentContainerView(PaymentContainerView paymentContainerView);
}
