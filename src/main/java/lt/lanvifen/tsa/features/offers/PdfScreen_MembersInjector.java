/*
 * Sets the account token handler on an existing PdfScreen: injectMembers() takes it from the
 * stored provider and hands it to a static setter that assigns the field directly.
 */
package lt.lanvifen.tsa.features.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;

public final class PdfScreen_MembersInjector implements MembersInjector<PdfScreen> {
  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  public PdfScreen_MembersInjector(Provider<AccountTokenHandler> accountTokenHandlerProvider) {
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
  }

  public static MembersInjector<PdfScreen> create(
      Provider<AccountTokenHandler> accountTokenHandlerProvider) {
    return new PdfScreen_MembersInjector(accountTokenHandlerProvider);
  }

  @Override
  public void injectMembers(PdfScreen instance) {
    // A repeat call asks the provider again and overwrites the field with whatever it returns.
    injectAccountTokenHandler(instance, accountTokenHandlerProvider.get());
  }

  public static void injectAccountTokenHandler(PdfScreen instance,
      AccountTokenHandler accountTokenHandler) {
    instance.accountTokenHandler = accountTokenHandler;
  }
}
