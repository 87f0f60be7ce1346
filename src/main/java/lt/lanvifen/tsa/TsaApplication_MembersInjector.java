/*
 * Fills the injectable fields of a TsaApplication through Dagger's MembersInjector contract. The
 * instance holds five Provider objects. Each injectMembers call asks every provider for one value
 * with get(), in the fixed order shown, and passes it to a matching static setter. That setter
 * assigns it directly to the application's field, so those fields must be reachable from this
 * package. The static setters can also be called alone to set one field without touching the
 * others.
 */
package lt.lanvifen.tsa;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public final class TsaApplication_MembersInjector implements MembersInjector<TsaApplication> {
  /**
   * Supplies the AccountTokenHandler; whether each get() returns a shared or a fresh object
   * depends on how the provider was bound.
   */
  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<AppThemeResolver> appThemeResolverProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider;

  /**
   * Only stores the providers; no get() happens here, so no dependency is obtained until
   * injectMembers runs.
   */
  public TsaApplication_MembersInjector(Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<AppThemeResolver> appThemeResolverProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider) {
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.appStorageProvider = appStorageProvider;
    this.appThemeResolverProvider = appThemeResolverProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.remoteNotificationRegistratorProvider = remoteNotificationRegistratorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TsaApplication> create(
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<AppThemeResolver> appThemeResolverProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider) {
    return new TsaApplication_MembersInjector(accountTokenHandlerProvider, appStorageProvider, appThemeResolverProvider, appLifecycleObserverProvider, remoteNotificationRegistratorProvider);
  }

  @Override
  public void injectMembers(TsaApplication instance) {
    injectAccountTokenHandler(instance, accountTokenHandlerProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectAppThemeResolver(instance, appThemeResolverProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectRemoteNotificationRegistrator(instance, remoteNotificationRegistratorProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectAccountTokenHandler(TsaApplication instance,
      AccountTokenHandler accountTokenHandler) {
    instance.accountTokenHandler = accountTokenHandler;
  }

  public static void injectAppStorage(TsaApplication instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectAppThemeResolver(TsaApplication instance,
      AppThemeResolver appThemeResolver) {
    instance.appThemeResolver = appThemeResolver;
  }

  public static void injectAppLifecycleObserver(TsaApplication instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectRemoteNotificationRegistrator(TsaApplication instance,
      RemoteNotificationRegistrator remoteNotificationRegistrator) {
    instance.remoteNotificationRegistrator = remoteNotificationRegistrator;
  }
}
