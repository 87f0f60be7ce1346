/*
 * Injects a RepairActivity's fields from six providers. injectMembers first supplies the five
 * dependencies ScopedActivity takes, through ScopedActivity_MembersInjector, then sets
 * RepairActivity's own activityScreenSpawner. This puts the superclass's dependencies in place
 * before the subclass's. Each injectMembers call asks every provider again.
 */
package lt.lanvifen.tsa.features.smartmaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepairActivity_MembersInjector implements MembersInjector<RepairActivity> {
  // Providers for the five ScopedActivity dependencies, in the order injectMembers uses them.
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  // Second ActivityScreenSpawner provider, for the field RepairActivity declares itself; the first
  // one feeds ScopedActivity's injector.
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider2;

  public RepairActivity_MembersInjector(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider2) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.activityScreenSpawnerProvider2 = activityScreenSpawnerProvider2;
  }

  // Static equivalent of the constructor, returning the injector typed as MembersInjector.
  public static MembersInjector<RepairActivity> create(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider2) {
    return new RepairActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider, activityScreenSpawnerProvider2);
  }

  @Override
  public void injectMembers(RepairActivity instance) {
    ScopedActivity_MembersInjector.injectWindowOwner(instance, windowOwnerProvider.get());
    ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    ScopedActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
    ScopedActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider2.get());
  }

  // Assigns the field directly, which works because RepairActivity declares it without private
  // access in the same package; making it private would break this line.
  public static void injectActivityScreenSpawner(RepairActivity instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
