/*
 * Supplies InternetSecurityOrderUseCase instances to Dagger by reading the single repository
 * provider when get is called and passing the result to newInstance.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;

public final class InternetSecurityOrderUseCase_Factory implements Factory<InternetSecurityOrderUseCase> {
  private final Provider<InternetSecurityRepository> internetSecurityRepositoryProvider;

  public InternetSecurityOrderUseCase_Factory(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider) {
    this.internetSecurityRepositoryProvider = internetSecurityRepositoryProvider;
  }

  @Override
  public InternetSecurityOrderUseCase get() {
    return newInstance(internetSecurityRepositoryProvider.get());
  }

  public static InternetSecurityOrderUseCase_Factory create(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider) {
    return new InternetSecurityOrderUseCase_Factory(internetSecurityRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider; get
   * goes through here as well, keeping one construction path.
   */
  public static InternetSecurityOrderUseCase newInstance(
      InternetSecurityRepository internetSecurityRepository) {
    return new InternetSecurityOrderUseCase(internetSecurityRepository);
  }
}
