/*
 * Builds HelpViewModel instances for Dagger from a single FetchChatbotDataUseCase provider. get
 * fetches the use case and passes it to newInstance, which calls the constructor directly.
 */
package lt.lanvifen.tsa.features.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<FetchChatbotDataUseCase> fetchChatbotDataUseCaseProvider;

  public HelpViewModel_Factory(
      Provider<FetchChatbotDataUseCase> fetchChatbotDataUseCaseProvider) {
    this.fetchChatbotDataUseCaseProvider = fetchChatbotDataUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // The provider is asked on every call, so each view model receives whatever that provider
    // yields at that moment.
    return newInstance(fetchChatbotDataUseCaseProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<FetchChatbotDataUseCase> fetchChatbotDataUseCaseProvider) {
    return new HelpViewModel_Factory(fetchChatbotDataUseCaseProvider);
  }

  public static HelpViewModel newInstance(FetchChatbotDataUseCase fetchChatbotDataUseCase) {
    return new HelpViewModel(fetchChatbotDataUseCase);
  }
}
