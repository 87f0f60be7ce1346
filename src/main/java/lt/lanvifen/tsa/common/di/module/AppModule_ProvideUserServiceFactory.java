/*
 * Supplies a UserService built from AppStorage: get() resolves the storage through
 * appStorageProvider and passes it to provideUserService, which asks AppModule.INSTANCE for the
 * service and throws if it is null. UserService is also an input to
 * AppModule_ProvideUpdateServiceFactory and PresentersModule_ProvideLoginViewPresenterFactory.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.UserService;
import lt.telnolor.pildyk_main.storage.AppStorage;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<AppStorage> appStorageProvider;

  public AppModule_ProvideUserServiceFactory(Provider<AppStorage> appStorageProvider) {
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(appStorageProvider.get());
  }

  public static AppModule_ProvideUserServiceFactory create(Provider<AppStorage> appStorageProvider) {
    return new AppModule_ProvideUserServiceFactory(appStorageProvider);
  }

  public static UserService provideUserService(AppStorage appStorage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserService(appStorage));
  }
}
