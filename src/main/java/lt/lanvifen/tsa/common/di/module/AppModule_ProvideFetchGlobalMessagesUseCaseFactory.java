/*
 * Dagger factory for FetchGlobalMessagesUseCase, made by AppModule's
 * provideFetchGlobalMessagesUseCase from a GlobalMessagesRepository and a GlobalMessageMapper
 * supplied by two providers.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository;
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper;
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase;

public final class AppModule_ProvideFetchGlobalMessagesUseCaseFactory implements Factory<FetchGlobalMessagesUseCase> {
  /**
   * Both provider fields are assigned once in the constructor and never replaced.
   */
  private final Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider;

  private final Provider<GlobalMessageMapper> globalMessageMapperProvider;

  public AppModule_ProvideFetchGlobalMessagesUseCaseFactory(Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider, Provider<GlobalMessageMapper> globalMessageMapperProvider) {
    this.globalMessagesRepositoryProvider = globalMessagesRepositoryProvider;
    this.globalMessageMapperProvider = globalMessageMapperProvider;
  }

  @Override
  public FetchGlobalMessagesUseCase get() {
    // The repository is resolved before the mapper. Each call resolves both again and runs the
    // module method, so the factory itself reuses nothing.
    return provideFetchGlobalMessagesUseCase(globalMessagesRepositoryProvider.get(), globalMessageMapperProvider.get());
  }

  public static AppModule_ProvideFetchGlobalMessagesUseCaseFactory create(Provider<GlobalMessagesRepository> globalMessagesRepositoryProvider, Provider<GlobalMessageMapper> globalMessageMapperProvider) {
    // Returns a new factory around the two given providers.
    return new AppModule_ProvideFetchGlobalMessagesUseCaseFactory(globalMessagesRepositoryProvider, globalMessageMapperProvider);
  }

  /**
   * Static form taking the values directly; throws a NullPointerException when the module returns
   * null.
   */
  public static FetchGlobalMessagesUseCase provideFetchGlobalMessagesUseCase(GlobalMessagesRepository globalMessagesRepository, GlobalMessageMapper globalMessageMapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFetchGlobalMessagesUseCase(globalMessagesRepository, globalMessageMapper));
  }
}
