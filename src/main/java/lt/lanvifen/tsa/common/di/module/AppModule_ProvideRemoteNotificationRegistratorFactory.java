/*
 * Builds a RemoteNotificationRegistrator from five collaborators: a Context, the push notification
 * repository, a scheduler provider, the push service prefs and a network error handler. The five
 * providers are stored at construction. Each get() resolves all of them and forwards the values to
 * the static provideRemoteNotificationRegistrator, which delegates to AppModule.INSTANCE and
 * throws if that returns null.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class AppModule_ProvideRemoteNotificationRegistratorFactory implements Factory<RemoteNotificationRegistrator> {
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<PushServicePrefs> pushServiceTokenPrefsProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Holds providers rather than values, so each dependency is resolved only when get() runs and
   * not while the graph is being assembled.
   */
  public AppModule_ProvideRemoteNotificationRegistratorFactory(Provider<Context> contextProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PushServicePrefs> pushServiceTokenPrefsProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.pushServiceTokenPrefsProvider = pushServiceTokenPrefsProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public RemoteNotificationRegistrator get() {
    // Each call queries all five providers again, and whether that yields new instances depends on
    // how those providers are bound.
    return provideRemoteNotificationRegistrator(contextProvider.get(), pushNotificationRepositoryProvider.get(), schedulerProviderProvider.get(), pushServiceTokenPrefsProvider.get(), networkErrorHandlerProvider.get());
  }

  public static AppModule_ProvideRemoteNotificationRegistratorFactory create(Provider<Context> contextProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PushServicePrefs> pushServiceTokenPrefsProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AppModule_ProvideRemoteNotificationRegistratorFactory(contextProvider, pushNotificationRepositoryProvider, schedulerProviderProvider, pushServiceTokenPrefsProvider, networkErrorHandlerProvider);
  }

  /**
   * Usable without a factory instance when the five values are already at hand; the null check
   * turns a null from the module into an immediate exception rather than a later failure at the
   * point of use.
   */
  public static RemoteNotificationRegistrator provideRemoteNotificationRegistrator(Context context, PushNotificationRepository pushNotificationRepository, SchedulerProvider schedulerProvider, PushServicePrefs pushServiceTokenPrefs, NetworkErrorHandler networkErrorHandler) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteNotificationRegistrator(context, pushNotificationRepository, schedulerProvider, pushServiceTokenPrefs, networkErrorHandler));
  }
}
