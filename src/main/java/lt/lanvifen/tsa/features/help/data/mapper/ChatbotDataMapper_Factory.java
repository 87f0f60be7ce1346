/*
 * Builds ChatbotDataMapper instances for Dagger from two providers, one for UserService and one
 * for AppStorage. get requests one value from each and passes them to newInstance, UserService
 * first. newInstance then calls the mapper constructor, while create only wraps the providers.
 */
package lt.lanvifen.tsa.features.help.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.utils.UserService;

public final class ChatbotDataMapper_Factory implements Factory<ChatbotDataMapper> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  public ChatbotDataMapper_Factory(Provider<UserService> userServiceProvider,
      Provider<AppStorage> appStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public ChatbotDataMapper get() {
    // Both providers are asked again on every call, so whether separate mappers share storage
    // depends on how AppStorage is scoped.
    return newInstance(userServiceProvider.get(), appStorageProvider.get());
  }

  public static ChatbotDataMapper_Factory create(Provider<UserService> userServiceProvider,
      Provider<AppStorage> appStorageProvider) {
    return new ChatbotDataMapper_Factory(userServiceProvider, appStorageProvider);
  }

  public static ChatbotDataMapper newInstance(UserService userService, AppStorage appStorage) {
    return new ChatbotDataMapper(userService, appStorage);
  }
}
