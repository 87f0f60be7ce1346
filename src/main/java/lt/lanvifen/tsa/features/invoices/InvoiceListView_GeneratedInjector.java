package lt.lanvifen.tsa.features.invoices;

/**
 * Declares one method that injects an InvoiceListView.
 */
public interface InvoiceListView_GeneratedInjector {
  void injectInvoiceListView(InvoiceListView invoiceListView);
}
