/*
 * Supplies FetchGlobalMessagesUseCaseImpl objects to Dagger by holding one provider for the
 * repository and one for the mapper. Each get() call asks both providers for a value and passes
 * them to newInstance. Whether two results share dependencies depends on how those providers are
 * scoped.
 */
package lt.lanvifen.tsa.features.global_messages.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository;
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper;

public final class FetchGlobalMessagesUseCaseImpl_Factory implements Factory<FetchGlobalMessagesUseCaseImpl> {
  private final Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider;

  private final Provider<GlobalMessageMapper> globalMessageMapperProvider;

  public FetchGlobalMessagesUseCaseImpl_Factory(
      Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider,
      Provider<GlobalMessageMapper> globalMessageMapperProvider) {
    this.globalMessagesRepositoryProvider = globalMessagesRepositoryProvider;
    this.globalMessageMapperProvider = globalMessageMapperProvider;
  }

  @Override
  public FetchGlobalMessagesUseCaseImpl get() {
    // The repository is fetched before the mapper, in the same order as the
    // FetchGlobalMessagesUseCaseImpl constructor parameters.
    return newInstance(globalMessagesRepositoryProvider.get(), globalMessageMapperProvider.get());
  }

  public static FetchGlobalMessagesUseCaseImpl_Factory create(
      Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider,
      Provider<GlobalMessageMapper> globalMessageMapperProvider) {
    return new FetchGlobalMessagesUseCaseImpl_Factory(globalMessagesRepositoryProvider, globalMessageMapperProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory
   * instance.
   */
  public static FetchGlobalMessagesUseCaseImpl newInstance(
      GlobalMessagesRepository globalMessagesRepository, GlobalMessageMapper globalMessageMapper) {
    return new FetchGlobalMessagesUseCaseImpl(globalMessagesRepository, globalMessageMapper);
  }
}
