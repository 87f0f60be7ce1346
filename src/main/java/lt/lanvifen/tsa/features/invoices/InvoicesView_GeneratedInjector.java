/*
 * Declares the hook a component uses to fill an InvoicesView's injected fields.
 */
package lt.lanvifen.tsa.features.invoices;

public interface InvoicesView_GeneratedInjector {
  void injectInvoicesView(InvoicesView invoicesView);
}
