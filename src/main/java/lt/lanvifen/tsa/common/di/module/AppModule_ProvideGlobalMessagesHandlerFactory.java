/*
 * Dagger factory for GlobalMessagesHandler: AppModule's provideGlobalMessagesHandler takes a
 * FetchGlobalMessagesUseCase, an AppStorage and a UserService, each read from its provider only
 * when get runs.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_ProvideGlobalMessagesHandlerFactory implements Factory<GlobalMessagesHandler> {
  /**
   * Three providers, stored in the order the module method takes their values.
   */
  private final Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  public AppModule_ProvideGlobalMessagesHandlerFactory(Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider, Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider) {
    this.fetchGlobalMessagesUseCaseProvider = fetchGlobalMessagesUseCaseProvider;
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GlobalMessagesHandler get() {
    // Resolves the use case, then AppStorage, then UserService, as Java evaluates arguments left
    // to right. It builds through the module on every call and doesn't keep the handler.
    return provideGlobalMessagesHandler(fetchGlobalMessagesUseCaseProvider.get(), appStorageProvider.get(), userServiceProvider.get());
  }

  public static AppModule_ProvideGlobalMessagesHandlerFactory create(Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider, Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider) {
    // Makes a new factory object each time it is called.
    return new AppModule_ProvideGlobalMessagesHandlerFactory(fetchGlobalMessagesUseCaseProvider, appStorageProvider, userServiceProvider);
  }

  /**
   * Takes values that are already resolved; a null result from the module becomes a
   * NullPointerException.
   */
  public static GlobalMessagesHandler provideGlobalMessagesHandler(FetchGlobalMessagesUseCase fetchGlobalMessagesUseCase, AppStorage appStorage, UserService userService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlobalMessagesHandler(fetchGlobalMessagesUseCase, appStorage, userService));
  }
}
