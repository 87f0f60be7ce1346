/*
 * Builds MoreScreenPresenter instances for Dagger: get() resolves five providers and passes the
 * results to newInstance, which calls the presenter constructor. The factory only holds providers,
 * so nothing is resolved until get() runs, and each get() call produces a separate presenter
 * object.
 */
package lt.lanvifen.tsa.features.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class MoreScreenPresenter_Factory implements Factory<MoreScreenPresenter> {
  /**
   * The fields follow the constructor's parameter order, which get() also follows;
   * schedulerProvider here is a Provider of SchedulerProvider, not a SchedulerProvider itself.
   */
  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public MoreScreenPresenter_Factory(
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  /**
   * Each call asks all five providers again, in order, before constructing; if one throws, the
   * later providers are not asked and no presenter is made. Two calls give two presenters, which
   * may share dependencies depending on the providers' bindings.
   */
  @Override
  public MoreScreenPresenter get() {
    return newInstance(
        oAuthAuthenticationRepositoryProvider.get(),
        accountTokenHandlerProvider.get(),
        schedulerProvider.get(),
        globalMessagesHandlerProvider.get(),
        activityScreenSpawnerProvider.get());
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static MoreScreenPresenter_Factory create(
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new MoreScreenPresenter_Factory(
        oAuthAuthenticationRepositoryProvider,
        accountTokenHandlerProvider,
        schedulerProvider,
        globalMessagesHandlerProvider,
        activityScreenSpawnerProvider);
  }

  /** Proxies {@link MoreScreenPresenter#MoreScreenPresenter}. */
  public static MoreScreenPresenter newInstance(
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      AccountTokenHandler accountTokenHandler,
      SchedulerProvider schedulerProvider,
      GlobalMessagesHandler globalMessagesHandler,
      ActivityScreenSpawner activityScreenSpawner) {
    // The arguments pass through unchanged in the constructor's order, so a caller that already
    // holds the five objects can build a presenter without any provider.
    return new MoreScreenPresenter(
        oAuthAuthenticationRepository,
        accountTokenHandler,
        schedulerProvider,
        globalMessagesHandler,
        activityScreenSpawner);
  }
}
