/*
 * Builds a Go3OffersViewModel from twelve dependencies, each kept as a javax.inject Provider so
 * that none is resolved until a view model is requested. The constructor and create only store the
 * providers. get pulls one value from every provider, in the order the view model constructor
 * expects, and hands them to newInstance, which calls that constructor. No state is kept between
 * calls besides the stored providers, so each get returns a new Go3OffersViewModel.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ActiveProductUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ThemeOffersUseCase;

public final class Go3OffersViewModel_Factory implements Factory<Go3OffersViewModel> {
  /**
   * Each field holds a provider, not a value; a provider may hand back a fresh object or a shared
   * one on every get, according to its binding.
   */
  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Go3ActiveProductUseCase> go3ActiveProductUseCaseProvider;

  private final Provider<Go3ThemeOffersUseCase> go3ThemeOffersUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * Only stores the providers and calls no get, so creating the factory cannot fail on any
   * dependency.
   */
  public Go3OffersViewModel_Factory(Provider<Go3Repository> go3RepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Go3ActiveProductUseCase> go3ActiveProductUseCaseProvider,
      Provider<Go3ThemeOffersUseCase> go3ThemeOffersUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Context> contextProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider) {
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.go3ActiveProductUseCaseProvider = go3ActiveProductUseCaseProvider;
    this.go3ThemeOffersUseCaseProvider = go3ThemeOffersUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.contextProvider = contextProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public Go3OffersViewModel get() {
    // Resolves all twelve providers left to right on every call; if one throws, the later
    // providers and the view model constructor are never reached.
    return newInstance(go3RepositoryProvider.get(), settingsRepositoryProvider.get(), go3ActiveProductUseCaseProvider.get(), go3ThemeOffersUseCaseProvider.get(), userServiceProvider.get(), go3OfferFactoryProvider.get(), activityScreenSpawnerProvider.get(), globalMessagesHandlerProvider.get(), networkErrorHandlerProvider.get(), contextProvider.get(), syncObservableControllerProvider.get(), appStorageProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same twelve providers in the same order.
   */
  public static Go3OffersViewModel_Factory create(Provider<Go3Repository> go3RepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Go3ActiveProductUseCase> go3ActiveProductUseCaseProvider,
      Provider<Go3ThemeOffersUseCase> go3ThemeOffersUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<Context> contextProvider,
      Provider<SyncObservableController> syncObservableControllerProvider,
      Provider<AppStorage> appStorageProvider) {
    return new Go3OffersViewModel_Factory(go3RepositoryProvider, settingsRepositoryProvider, go3ActiveProductUseCaseProvider, go3ThemeOffersUseCaseProvider, userServiceProvider, go3OfferFactoryProvider, activityScreenSpawnerProvider, globalMessagesHandlerProvider, networkErrorHandlerProvider, contextProvider, syncObservableControllerProvider, appStorageProvider);
  }

  /**
   * Takes resolved objects rather than providers, so a view model can be built directly from ready
   * instances such as test doubles.
   */
  public static Go3OffersViewModel newInstance(Go3Repository go3Repository,
      SettingsRepository settingsRepository, Go3ActiveProductUseCase go3ActiveProductUseCase,
      Go3ThemeOffersUseCase go3ThemeOffersUseCase, UserService userService,
      Go3OfferFactory go3OfferFactory, ActivityScreenSpawner activityScreenSpawner,
      GlobalMessagesHandler globalMessagesHandler, NetworkErrorHandler networkErrorHandler,
      Context context, SyncObservableController syncObservableController, AppStorage appStorage) {
    // The argument order must match the Go3OffersViewModel constructor; all twelve types differ,
    // so a swap shows up as a compile error.
    return new Go3OffersViewModel(go3Repository, settingsRepository, go3ActiveProductUseCase, go3ThemeOffersUseCase, userService, go3OfferFactory, activityScreenSpawner, globalMessagesHandler, networkErrorHandler, context, syncObservableController, appStorage);
  }
}
