/*
 * Builds ServicesViewModel instances from five providers. The constructor or create() stores the
 * providers, and each get() asks every provider for a value in constructor order and hands the
 * values to newInstance, which calls the ServicesViewModel constructor. Whether a provider returns
 * a shared or a new object is decided by whoever supplied it, not here.
 */
package lt.lanvifen.tsa.features.services.v2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  // Providers are kept instead of their values, so each get() call reads them again rather than
  // reusing objects from an earlier call.
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  public ServicesViewModel_Factory(Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
    this.appStorageProvider = appStorageProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
  }

  @Override
  public ServicesViewModel get() {
    return newInstance(activityScreenSpawnerProvider.get(), userServiceProvider.get(), contextProvider.get(), appStorageProvider.get(), globalMessagesHandlerProvider.get());
  }

  // Static equivalent of the constructor, returning a factory that holds the same five providers.
  public static ServicesViewModel_Factory create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider) {
    return new ServicesViewModel_Factory(activityScreenSpawnerProvider, userServiceProvider, contextProvider, appStorageProvider, globalMessagesHandlerProvider);
  }

  // Direct construction path for callers that already hold the five dependencies; get() funnels
  // through here, so both paths build the view model the same way.
  public static ServicesViewModel newInstance(ActivityScreenSpawner activityScreenSpawner,
      UserService userService, Context context, AppStorage appStorage,
      GlobalMessagesHandler globalMessagesHandler) {
    return new ServicesViewModel(activityScreenSpawner, userService, context, appStorage, globalMessagesHandler);
  }
}
