/*
 * Fills the injected fields of a CustomerSelectionActivity from six providers. injectMembers first
 * sets the five fields the activity inherits from ScopedActivity, using that class's own static
 * setters. It then sets the presenter through injectPresenter. Each call asks every provider for a
 * value again, so whether instances are shared depends on how each provider is scoped.
 */
package lt.lanvifen.tsa.features.account_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;

public final class CustomerSelectionActivity_MembersInjector implements MembersInjector<CustomerSelectionActivity> {
  /**
   * Providers are held instead of values, so no dependency is resolved until injectMembers runs.
   */
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<CustomerSelectionPresenter> presenterProvider;

  public CustomerSelectionActivity_MembersInjector(Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<CustomerSelectionPresenter> presenterProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as calling the constructor directly. The arguments must be given in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<CustomerSelectionActivity> create(
      Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<CustomerSelectionPresenter> presenterProvider) {
    return new CustomerSelectionActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSelectionActivity instance) {
    // Inherited fields are set first through ScopedActivity_MembersInjector, which holds the
    // setters for ScopedActivity's fields. The presenter, which is declared on this activity, is
    // set last.
    ScopedActivity_MembersInjector.injectWindowOwner(instance, windowOwnerProvider.get());
    ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    ScopedActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
    ScopedActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This assigns the field directly, so presenter must be visible within the package in
   * CustomerSelectionActivity, and a null argument is stored as it is.
   */
  public static void injectPresenter(CustomerSelectionActivity instance,
      CustomerSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
