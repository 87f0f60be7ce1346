/*
 * Assembles an UpdateService from seven dependencies: the settings repository, a scheduler
 * provider, a network error handler, app storage, the user service, the API translations fetcher
 * and a Context. The constructor stores seven providers. get() resolves them all and hands the
 * values to the static provideUpdateService, which delegates to AppModule.INSTANCE and throws if
 * the module returns null.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_ProvideUpdateServiceFactory implements Factory<UpdateService> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor and create take the providers in the same order as provideUpdateService's
   * parameters, with Context last; keeping these three lists aligned is what lets get() forward
   * them positionally.
   */
  public AppModule_ProvideUpdateServiceFactory(Provider<SettingsRepository> settingsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider, Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider, Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.appStorageProvider = appStorageProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateService get() {
    // Resolves every provider on each call, including ApiTranslationsFetcher and UserService,
    // which are types also produced by AppModule_TranslationsFetcherFactory and
    // AppModule_ProvideUserServiceFactory. Any exception thrown while resolving a dependency
    // propagates out of get() before provideUpdateService is reached.
    return provideUpdateService(settingsRepositoryProvider.get(), schedulerProviderProvider.get(), networkErrorHandlerProvider.get(), appStorageProvider.get(), userServiceProvider.get(), apiTranslationsFetcherProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideUpdateServiceFactory create(Provider<SettingsRepository> settingsRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<AppStorage> appStorageProvider, Provider<UserService> userServiceProvider, Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideUpdateServiceFactory(settingsRepositoryProvider, schedulerProviderProvider, networkErrorHandlerProvider, appStorageProvider, userServiceProvider, apiTranslationsFetcherProvider, contextProvider);
  }

  /**
   * Callable without a factory instance when all seven values are already at hand; the null check
   * converts a null from the module into an immediate NullPointerException.
   */
  public static UpdateService provideUpdateService(SettingsRepository settingsRepository, SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler, AppStorage appStorage, UserService userService, ApiTranslationsFetcher apiTranslationsFetcher, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateService(settingsRepository, schedulerProvider, networkErrorHandler, appStorage, userService, apiTranslationsFetcher, context));
  }
}
