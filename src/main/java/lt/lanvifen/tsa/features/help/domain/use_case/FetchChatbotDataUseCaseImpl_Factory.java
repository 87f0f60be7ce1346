/*
 * Builds FetchChatbotDataUseCaseImpl objects for Dagger from four providers: help repository,
 * devices repository, chatbot data mapper and user service. The constructor only stores the
 * providers and resolves nothing. Each get() call pulls one value from every provider and passes
 * them, in a fixed order, to newInstance, which calls the use case constructor directly. Whether
 * dependencies are shared across calls depends on how each provider is bound, not on this class.
 */
package lt.lanvifen.tsa.features.help.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;

public final class FetchChatbotDataUseCaseImpl_Factory implements Factory<FetchChatbotDataUseCaseImpl> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ChatbotDataMapper> chatbotDataMapperProvider;

  private final Provider<UserService> userServiceProvider;

  public FetchChatbotDataUseCaseImpl_Factory(
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ChatbotDataMapper> chatbotDataMapperProvider,
      Provider<UserService> userServiceProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.chatbotDataMapperProvider = chatbotDataMapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FetchChatbotDataUseCaseImpl get() {
    // Providers are queried in constructor-argument order, and nothing here caches the result, so
    // every call returns a new use case object.
    return newInstance(helpRepositoryProvider.get(), devicesRepositoryProvider.get(), chatbotDataMapperProvider.get(), userServiceProvider.get());
  }

  public static FetchChatbotDataUseCaseImpl_Factory create(
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ChatbotDataMapper> chatbotDataMapperProvider,
      Provider<UserService> userServiceProvider) {
    return new FetchChatbotDataUseCaseImpl_Factory(helpRepositoryProvider, devicesRepositoryProvider, chatbotDataMapperProvider, userServiceProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through any
   * provider.
   */
  public static FetchChatbotDataUseCaseImpl newInstance(HelpRepository helpRepository,
      DevicesRepository devicesRepository, ChatbotDataMapper chatbotDataMapper,
      UserService userService) {
    return new FetchChatbotDataUseCaseImpl(helpRepository, devicesRepository, chatbotDataMapper, userService);
  }
}
