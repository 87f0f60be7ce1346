/*
 * Dagger factory for AccountResolver, which depends only on UsersRepository. get() fetches a
 * repository from the stored provider on each call and builds a new AccountResolver. create() and
 * newInstance are static shortcuts for wiring and for direct construction.
 */
package lt.lanvifen.tsa.common.services.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;

public final class AccountResolver_Factory implements Factory<AccountResolver> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public AccountResolver_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public AccountResolver get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static AccountResolver_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new AccountResolver_Factory(usersRepositoryProvider);
  }

  public static AccountResolver newInstance(UsersRepository usersRepository) {
    return new AccountResolver(usersRepository);
  }
}
