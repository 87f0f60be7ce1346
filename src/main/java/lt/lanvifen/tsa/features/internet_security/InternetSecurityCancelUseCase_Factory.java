/*
 * Builds InternetSecurityCancelUseCase objects for Dagger. Each get() pulls an
 * InternetSecurityRepository from the stored provider and hands it to the use case's constructor.
 * create wraps a provider in a new factory, and newInstance builds the use case from a repository
 * that has already been resolved.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;

public final class InternetSecurityCancelUseCase_Factory implements Factory<InternetSecurityCancelUseCase> {
  private final Provider<InternetSecurityRepository> internetSecurityRepositoryProvider;

  public InternetSecurityCancelUseCase_Factory(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider) {
    this.internetSecurityRepositoryProvider = internetSecurityRepositoryProvider;
  }

  @Override
  public InternetSecurityCancelUseCase get() {
    // The repository is looked up on every call; the provider decides whether repeated calls
    // receive the same repository.
    return newInstance(internetSecurityRepositoryProvider.get());
  }

  public static InternetSecurityCancelUseCase_Factory create(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider) {
    return new InternetSecurityCancelUseCase_Factory(internetSecurityRepositoryProvider);
  }

  public static InternetSecurityCancelUseCase newInstance(
      InternetSecurityRepository internetSecurityRepository) {
    return new InternetSecurityCancelUseCase(internetSecurityRepository);
  }
}
