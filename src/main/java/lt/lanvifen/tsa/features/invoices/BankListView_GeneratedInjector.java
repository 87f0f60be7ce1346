package lt.lanvifen.tsa.features.invoices;

/**
 * Entry point the component exposes for injecting a BankListView.
 */
public interface BankListView_GeneratedInjector {
  void injectBankListView(BankListView bankListView);
}
