/*
 * Fills the fields of an EmptyAccountActivity from eight providers, one per dependency. The
 * constructor, or create, stores the providers. Each injectMembers call then asks every provider
 * for a value and hands it to a static setter. The first five values go through
 * ScopedActivity_MembersInjector's setters, so the ScopedActivity part of the activity is filled
 * first. The three setters here then assign logoutService, presenter and widgetUpdater. Because
 * the setters are public and static, other code can set one field on its own without building a
 * full injector.
 */
package lt.lanvifen.tsa.features.empty_account;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.widget.WidgetUpdater;

public final class EmptyAccountActivity_MembersInjector implements MembersInjector<EmptyAccountActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks again. Whether it gets a
   * fresh or a shared instance is decided by the binding behind each provider, not by this class.
   */
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<EmptyAccountPresenter> presenterProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public EmptyAccountActivity_MembersInjector(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<EmptyAccountPresenter> presenterProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.presenterProvider = presenterProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  /**
   * Only forwards to the constructor. Adding a dependency therefore means changing both parameter
   * lists, the fields and injectMembers together, keeping the argument order the same in every
   * place.
   */
  public static MembersInjector<EmptyAccountActivity> create(
      Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<EmptyAccountPresenter> presenterProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new EmptyAccountActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider, logoutServiceProvider, presenterProvider, widgetUpdaterProvider);
  }

  /**
   * Each provider's get runs once per call, in the order written: the five ScopedActivity fields
   * first, then logoutService, presenter and widgetUpdater. If a provider throws, the fields after
   * it stay unset while the earlier ones are already assigned.
   */
  @Override
  public void injectMembers(EmptyAccountActivity instance) {
    ScopedActivity_MembersInjector.injectWindowOwner(instance, windowOwnerProvider.get());
    ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    ScopedActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
    ScopedActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWidgetUpdater(instance, widgetUpdaterProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field must stay non-private and
   * reachable from this package.
   */
  public static void injectLogoutService(EmptyAccountActivity instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * No null check is made: whatever presenterProvider returned is stored as is.
   */
  public static void injectPresenter(EmptyAccountActivity instance, EmptyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWidgetUpdater(EmptyAccountActivity instance,
      WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }
}
