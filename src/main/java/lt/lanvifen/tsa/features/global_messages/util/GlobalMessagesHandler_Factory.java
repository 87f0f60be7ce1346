/*
 * Supplies GlobalMessagesHandler objects to Dagger from three stored providers: the fetch use
 * case, app storage and the user service. create() and the constructor only keep the providers,
 * and no dependency is requested until get() runs. Each get() then pulls one value from each
 * provider and builds the handler through newInstance.
 */
package lt.lanvifen.tsa.features.global_messages.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase;

public final class GlobalMessagesHandler_Factory implements Factory<GlobalMessagesHandler> {
  private final Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  public GlobalMessagesHandler_Factory(
      Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider,
      Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider) {
    this.fetchGlobalMessagesUseCaseProvider = fetchGlobalMessagesUseCaseProvider;
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GlobalMessagesHandler get() {
    // Providers are queried in constructor-parameter order, so any provider that builds its value
    // lazily runs in that order on every call.
    return newInstance(fetchGlobalMessagesUseCaseProvider.get(), appStorageProvider.get(), userServiceProvider.get());
  }

  public static GlobalMessagesHandler_Factory create(
      Provider<FetchGlobalMessagesUseCase> fetchGlobalMessagesUseCaseProvider,
      Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider) {
    return new GlobalMessagesHandler_Factory(fetchGlobalMessagesUseCaseProvider, appStorageProvider, userServiceProvider);
  }

  /**
   * Passes the three dependencies straight to the GlobalMessagesHandler constructor, with no
   * checks or caching.
   */
  public static GlobalMessagesHandler newInstance(
      FetchGlobalMessagesUseCase fetchGlobalMessagesUseCase, AppStorage appStorage,
      UserService userService) {
    return new GlobalMessagesHandler(fetchGlobalMessagesUseCase, appStorage, userService);
  }
}
