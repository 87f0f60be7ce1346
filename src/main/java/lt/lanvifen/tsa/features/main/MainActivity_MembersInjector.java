/*
 * Fills the injectable fields of a MainActivity from fifteen providers that are passed in once,
 * through the constructor or create, and held for the injector's lifetime. Each injectMembers call
 * asks every provider for a value with get() and writes it into the activity. The first five
 * values go to fields of the base scoped activity through the static setters of
 * ScopedActivity_MembersInjector. The remaining ten go to MainActivity's own fields through this
 * class's static setters. Because the setters are public and static, one field can also be
 * assigned on its own without building the whole injector.
 */
package lt.lanvifen.tsa.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;
import lt.lanvifen.tsa.features.overview.OverviewScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreenPresenter;
import lt.lanvifen.tsa.widget.WidgetUpdater;

/**
 * Keeps providers rather than ready objects, so each injection fetches fresh values; whether two
 * injections share an instance depends only on how each provider is scoped.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the base-class window owner field through ScopedActivity_MembersInjector, not through a
   * setter in this class.
   */
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Supplies the value written into MainActivity's field named presenter.
   */
  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<TopupHistoryScreenPresenter> topupHistoryScreenPresenterProvider;

  private final Provider<BackPressedWatcher> backPressedWatcherProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<OverviewScreenPresenter> overviewScreenPresenterProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Supplies the value written into the field named authRepository, typed as
   * OAuthAuthenticationRepository.
   */
  private final Provider<OAuthAuthenticationRepository> authRepositoryProvider;

  private final Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  /**
   * Stores every provider as given, with no null checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<TopupHistoryScreenPresenter> topupHistoryScreenPresenterProvider,
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OverviewScreenPresenter> overviewScreenPresenterProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<OAuthAuthenticationRepository> authRepositoryProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.presenterProvider = presenterProvider;
    this.topupHistoryScreenPresenterProvider = topupHistoryScreenPresenterProvider;
    this.backPressedWatcherProvider = backPressedWatcherProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.overviewScreenPresenterProvider = overviewScreenPresenterProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteNotificationRegistratorProvider = remoteNotificationRegistratorProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; each Provider has a different
   * type argument, so passing two of them in the wrong order does not compile.
   */
  public static MembersInjector<MainActivity> create(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<TopupHistoryScreenPresenter> topupHistoryScreenPresenterProvider,
      Provider<BackPressedWatcher> backPressedWatcherProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<OverviewScreenPresenter> overviewScreenPresenterProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<OAuthAuthenticationRepository> authRepositoryProvider,
      Provider<RemoteNotificationRegistrator> remoteNotificationRegistratorProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new MainActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider, presenterProvider, topupHistoryScreenPresenterProvider, backPressedWatcherProvider, accountTokenHandlerProvider, overviewScreenPresenterProvider, viewHelperProvider, authRepositoryProvider, remoteNotificationRegistratorProvider, logoutServiceProvider, widgetUpdaterProvider);
  }

  /**
   * Sets all fifteen fields in a fixed order and returns only after every get() has succeeded; if
   * any provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The five base-class fields are set first, so MainActivity's own values are assigned after
    // the inherited ones are already in place.
    ScopedActivity_MembersInjector.injectWindowOwner(instance, windowOwnerProvider.get());
    ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    ScopedActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
    ScopedActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    // From here on the values go into fields declared on MainActivity itself, through the setters
    // below.
    injectPresenter(instance, presenterProvider.get());
    injectTopupHistoryScreenPresenter(instance, topupHistoryScreenPresenterProvider.get());
    injectBackPressedWatcher(instance, backPressedWatcherProvider.get());
    injectAccountTokenHandler(instance, accountTokenHandlerProvider.get());
    injectOverviewScreenPresenter(instance, overviewScreenPresenterProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectRemoteNotificationRegistrator(instance, remoteNotificationRegistratorProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    // Widget updater is the last field written; any code that runs before injectMembers returns
    // sees it as unset.
    injectWidgetUpdater(instance, widgetUpdaterProvider.get());
  }

  /**
   * Writes straight into the activity field, so that field must stay visible within this package;
   * making it private breaks this assignment.
   */
  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as the other setters; the value is stored as passed, even when it is
   * null.
   */
  public static void injectTopupHistoryScreenPresenter(MainActivity instance,
      TopupHistoryScreenPresenter topupHistoryScreenPresenter) {
    instance.topupHistoryScreenPresenter = topupHistoryScreenPresenter;
  }

  public static void injectBackPressedWatcher(MainActivity instance,
      BackPressedWatcher backPressedWatcher) {
    instance.backPressedWatcher = backPressedWatcher;
  }

  public static void injectAccountTokenHandler(MainActivity instance,
      AccountTokenHandler accountTokenHandler) {
    instance.accountTokenHandler = accountTokenHandler;
  }

  public static void injectOverviewScreenPresenter(MainActivity instance,
      OverviewScreenPresenter overviewScreenPresenter) {
    instance.overviewScreenPresenter = overviewScreenPresenter;
  }

  public static void injectViewHelper(MainActivity instance, ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  /**
   * The parameter name authRepository matches the activity field, not the longer type name.
   */
  public static void injectAuthRepository(MainActivity instance,
      OAuthAuthenticationRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectRemoteNotificationRegistrator(MainActivity instance,
      RemoteNotificationRegistrator remoteNotificationRegistrator) {
    instance.remoteNotificationRegistrator = remoteNotificationRegistrator;
  }

  public static void injectLogoutService(MainActivity instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Like the other setters, it replaces whatever value the field already held.
   */
  public static void injectWidgetUpdater(MainActivity instance, WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }
}
