/*
 * Declares the hook through which Hilt injects fields into AccountsFragment.
 */
package lt.lanvifen.tsa.features.invoices;

public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
