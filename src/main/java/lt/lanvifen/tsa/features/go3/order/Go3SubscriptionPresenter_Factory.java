/*
 * Creates Go3SubscriptionPresenter objects for Dagger from ten dependencies, each held behind its
 * own Provider: storage, scheduling, user data, the Go3 and OAuth repositories, screen spawning,
 * network error handling, token handling, an Android Context and sync control. The constructor and
 * create only store providers, and nothing is resolved until get() reads all ten and hands them to
 * newInstance. newInstance mirrors the presenter constructor's parameter order. Changing that
 * constructor therefore means changing the fields, both parameter lists and both call sites
 * together.
 */
package lt.lanvifen.tsa.features.go3.order;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class Go3SubscriptionPresenter_Factory implements Factory<Go3SubscriptionPresenter> {
  /**
   * None of the providers is resolved at construction. A provider that cannot yet supply its value
   * only fails once get() runs.
   */
  private final Provider<AppStorage> appStorageProvider;

  /**
   * Its get() returns a SchedulerProvider instance, which newInstance then receives under the
   * parameter name schedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public Go3SubscriptionPresenter_Factory(Provider<AppStorage> appStorageProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<Go3Repository> go3RepositoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public Go3SubscriptionPresenter get() {
    // Providers are read left to right in constructor order, appStorage first and
    // syncObservableController last. If any provider throws, the later ones are not called and no
    // presenter is built. Every successful call yields a new presenter.
    return newInstance(appStorageProvider.get(), schedulerProvider.get(), userServiceProvider.get(), go3RepositoryProvider.get(), activityScreenSpawnerProvider.get(), networkErrorHandlerProvider.get(), accountTokenHandlerProvider.get(), oAuthAuthenticationRepositoryProvider.get(), contextProvider.get(), syncObservableControllerProvider.get());
  }

  public static Go3SubscriptionPresenter_Factory create(Provider<AppStorage> appStorageProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserService> userServiceProvider,
      Provider<Go3Repository> go3RepositoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    // Each of the ten providers has a distinct generic type, so passing them in the wrong order
    // here fails to compile instead of wiring the wrong dependency.
    return new Go3SubscriptionPresenter_Factory(appStorageProvider, schedulerProvider, userServiceProvider, go3RepositoryProvider, activityScreenSpawnerProvider, networkErrorHandlerProvider, accountTokenHandlerProvider, oAuthAuthenticationRepositoryProvider, contextProvider, syncObservableControllerProvider);
  }

  public static Go3SubscriptionPresenter newInstance(AppStorage appStorage,
      SchedulerProvider schedulerProvider, UserService userService, Go3Repository go3Repository,
      ActivityScreenSpawner activityScreenSpawner, NetworkErrorHandler networkErrorHandler,
      AccountTokenHandler accountTokenHandler,
      OAuthAuthenticationRepository oAuthAuthenticationRepository, Context context,
      SyncObservableController syncObservableController) {
    // The positional arguments follow the presenter constructor exactly. The Context passed is
    // whatever contextProvider supplied; this class makes no choice between kinds of context.
    return new Go3SubscriptionPresenter(appStorage, schedulerProvider, userService, go3Repository, activityScreenSpawner, networkErrorHandler, accountTokenHandler, oAuthAuthenticationRepository, context, syncObservableController);
  }
}
