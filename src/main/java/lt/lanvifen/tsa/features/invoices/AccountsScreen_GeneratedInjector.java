/*
 * Declares the hook through which Hilt injects fields into AccountsScreen.
 */
package lt.lanvifen.tsa.features.invoices;

public interface AccountsScreen_GeneratedInjector {
  void injectAccountsScreen(AccountsScreen accountsScreen);
}
