/*
 * Builds NotificationsPermissionsUseCase objects for Dagger: get() takes a Context and an
 * AppStorage from the two held providers and passes them to newInstance, which calls the use
 * case's constructor. create only wraps the providers in a new factory.
 */
package lt.lanvifen.tsa.features.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class NotificationsPermissionsUseCase_Factory implements Factory<NotificationsPermissionsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStorage> appStorageProvider;

  public NotificationsPermissionsUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppStorage> appStorageProvider) {
    this.contextProvider = contextProvider;
    this.appStorageProvider = appStorageProvider;
  }

  /**
   * Keeps nothing between calls, so each get() builds a new use case.
   */
  @Override
  public NotificationsPermissionsUseCase get() {
    return newInstance(contextProvider.get(), appStorageProvider.get());
  }

  public static NotificationsPermissionsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<AppStorage> appStorageProvider) {
    return new NotificationsPermissionsUseCase_Factory(contextProvider, appStorageProvider);
  }

  public static NotificationsPermissionsUseCase newInstance(Context context,
      AppStorage appStorage) {
    return new NotificationsPermissionsUseCase(context, appStorage);
  }
}
