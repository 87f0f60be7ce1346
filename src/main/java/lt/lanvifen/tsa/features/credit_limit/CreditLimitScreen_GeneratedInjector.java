/*
 * Declares the single call that fills a CreditLimitScreen's injected fields.
 */
package lt.lanvifen.tsa.features.credit_limit;

public interface CreditLimitScreen_GeneratedInjector {
  void injectCreditLimitScreen(CreditLimitScreen creditLimitScreen);
}
