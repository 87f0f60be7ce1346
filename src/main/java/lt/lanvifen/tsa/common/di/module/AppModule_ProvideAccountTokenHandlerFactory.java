/*
 * Dagger factory for AccountTokenHandler: get takes an OAuthAuthenticationRepository and a
 * TokenStorage from its two providers and hands both to AppModule's provideAccountTokenHandler.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.storage.TokenStorage;

public final class AppModule_ProvideAccountTokenHandlerFactory implements Factory<AccountTokenHandler> {
  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public AppModule_ProvideAccountTokenHandlerFactory(Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public AccountTokenHandler get() {
    // The repository provider is queried before the token storage provider, following argument
    // order. The module method runs again on each call, so any reuse of a handler comes from the
    // module or from scoping around this factory, not from here.
    return provideAccountTokenHandler(oAuthAuthenticationRepositoryProvider.get(), tokenStorageProvider.get());
  }

  public static AppModule_ProvideAccountTokenHandlerFactory create(Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new AppModule_ProvideAccountTokenHandlerFactory(oAuthAuthenticationRepositoryProvider, tokenStorageProvider);
  }

  /**
   * Lets a caller that already has both dependencies skip the providers; a null result throws a
   * NullPointerException.
   */
  public static AccountTokenHandler provideAccountTokenHandler(OAuthAuthenticationRepository oAuthAuthenticationRepository, TokenStorage tokenStorage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountTokenHandler(oAuthAuthenticationRepository, tokenStorage));
  }
}
