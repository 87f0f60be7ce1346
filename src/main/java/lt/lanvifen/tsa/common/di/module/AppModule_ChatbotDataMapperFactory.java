/*
 * Dagger factory for ChatbotDataMapper: AppModule's chatbotDataMapper receives the UserService and
 * AppStorage taken from the two providers held here.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_ChatbotDataMapperFactory implements Factory<ChatbotDataMapper> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  public AppModule_ChatbotDataMapperFactory(Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
  }

  /**
   * Each call pulls values from both providers afresh; whether they are shared instances depends
   * on how those bindings are scoped, not on this factory.
   */
  @Override
  public ChatbotDataMapper get() {
    return chatbotDataMapper(userServiceProvider.get(), appStorageProvider.get());
  }

  public static AppModule_ChatbotDataMapperFactory create(Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider) {
    return new AppModule_ChatbotDataMapperFactory(userServiceProvider, appStorageProvider);
  }

  /**
   * Usable without providers when both inputs are at hand; the not-null check turns a null from
   * the module into an exception.
   */
  public static ChatbotDataMapper chatbotDataMapper(UserService userService, AppStorage appStorage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.chatbotDataMapper(userService, appStorage));
  }
}
