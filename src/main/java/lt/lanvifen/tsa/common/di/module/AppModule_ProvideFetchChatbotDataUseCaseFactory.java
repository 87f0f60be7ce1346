/*
 * Dagger factory for FetchChatbotDataUseCase, which AppModule builds from a HelpRepository, a
 * DevicesRepository, a ChatbotDataMapper and a UserService. It holds four providers and resolves
 * them only inside get, so building this factory queries none of them.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase;

public final class AppModule_ProvideFetchChatbotDataUseCaseFactory implements Factory<FetchChatbotDataUseCase> {
  /**
   * Fields follow the module method's parameter order; the constructor only stores them.
   */
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ChatbotDataMapper> chatbotDataMapperProvider;

  private final Provider<UserService> userServiceProvider;

  public AppModule_ProvideFetchChatbotDataUseCaseFactory(Provider<HelpRepository> helpRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ChatbotDataMapper> chatbotDataMapperProvider, Provider<UserService> userServiceProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.chatbotDataMapperProvider = chatbotDataMapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FetchChatbotDataUseCase get() {
    // Queries the help repository, devices repository, mapper and user service left to right, then
    // runs the module method. The result isn't kept, so every get builds through the module again.
    return provideFetchChatbotDataUseCase(helpRepositoryProvider.get(), devicesRepositoryProvider.get(), chatbotDataMapperProvider.get(), userServiceProvider.get());
  }

  /**
   * Makes a new factory object per call, holding the four given providers.
   */
  public static AppModule_ProvideFetchChatbotDataUseCaseFactory create(Provider<HelpRepository> helpRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ChatbotDataMapper> chatbotDataMapperProvider, Provider<UserService> userServiceProvider) {
    return new AppModule_ProvideFetchChatbotDataUseCaseFactory(helpRepositoryProvider, devicesRepositoryProvider, chatbotDataMapperProvider, userServiceProvider);
  }

  /**
   * For callers that already hold all four values; a null returned by the module throws a
   * NullPointerException.
   */
  public static FetchChatbotDataUseCase provideFetchChatbotDataUseCase(HelpRepository helpRepository, DevicesRepository devicesRepository, ChatbotDataMapper chatbotDataMapper, UserService userService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFetchChatbotDataUseCase(helpRepository, devicesRepository, chatbotDataMapper, userService));
  }
}
