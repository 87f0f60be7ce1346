/*
 * Sets the five injectable fields of a ScopedActivity through Dagger's MembersInjector contract.
 * Providers for the window owner, screen spawner, update service, user service and lifecycle
 * observer are held from construction. injectMembers pulls one value from each, in that order, and
 * passes it to a static setter that writes the activity's field directly. The setters are public
 * and static, so one field can be replaced on its own. No provider is queried until injectMembers
 * runs.
 */
package lt.lanvifen.tsa.common.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;

public final class ScopedActivity_MembersInjector implements MembersInjector<ScopedActivity> {
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Stores the providers as given; none is queried here.
   */
  public ScopedActivity_MembersInjector(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Static factory matching the constructor's parameter order, returning the injector as the
   * interface type.
   */
  public static MembersInjector<ScopedActivity> create(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new ScopedActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(ScopedActivity instance) {
    injectWindowOwner(instance, windowOwnerProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectUpdateService(instance, updateServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Plain assignment with no null check; the activity's field must be reachable from this package.
   */
  public static void injectWindowOwner(ScopedActivity instance, WindowOwner windowOwner) {
    instance.windowOwner = windowOwner;
  }

  public static void injectActivityScreenSpawner(ScopedActivity instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectUpdateService(ScopedActivity instance, UpdateService updateService) {
    instance.updateService = updateService;
  }

  public static void injectUserService(ScopedActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAppLifecycleObserver(ScopedActivity instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
