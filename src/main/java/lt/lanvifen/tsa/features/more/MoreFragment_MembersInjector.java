/*
 * Sets the four dependency fields of a MoreFragment from stored providers: injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field directly.
 */
package lt.lanvifen.tsa.features.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.utils.UserService;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  /**
   * A provider is asked only when injectMembers runs, not when this injector is built, so whether
   * each call gets a new or a shared value depends on how the provider is bound.
   */
  private final Provider<MoreScreenPresenter> presenterProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppStorage> appStorageProvider;

  public MoreFragment_MembersInjector(Provider<MoreScreenPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MoreScreenPresenter> presenterProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UserService> userServiceProvider, Provider<AppStorage> appStorageProvider) {
    return new MoreFragment_MembersInjector(presenterProvider, activityScreenSpawnerProvider, userServiceProvider, appStorageProvider);
  }

  /**
   * The order is presenter, screen spawner, user service, storage; a provider that throws stops
   * the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  /**
   * These static setters let a caller assign one field with a ready object and no provider; they
   * write package-visible fields, so MoreFragment must keep these fields non-private and in this
   * package.
   */
  public static void injectPresenter(MoreFragment instance, MoreScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityScreenSpawner(MoreFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectUserService(MoreFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAppStorage(MoreFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
