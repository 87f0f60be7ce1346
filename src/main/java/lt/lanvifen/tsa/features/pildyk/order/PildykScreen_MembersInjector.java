/*
 * Sets the viewModel, appStorage and activityScreenSpawner fields of a PildykScreen from three
 * Dagger providers. injectMembers gets one value from each provider and writes the fields in that
 * order. The static setters let other code set a single field without building the injector.
 */
package lt.lanvifen.tsa.features.pildyk.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

/**
 * Holds providers rather than values, so nothing is resolved until a screen is injected.
 */
public final class PildykScreen_MembersInjector implements MembersInjector<PildykScreen> {
  private final Provider<PildykScreenViewModel> viewModelProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public PildykScreen_MembersInjector(Provider<PildykScreenViewModel> viewModelProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<PildykScreen> create(
      Provider<PildykScreenViewModel> viewModelProvider, Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new PildykScreen_MembersInjector(viewModelProvider, appStorageProvider, activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(PildykScreen instance) {
    // Asks the provider again for each screen, so two screens share a view model only if the
    // provider returns the same instance.
    injectViewModel(instance, viewModelProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; null is stored as
   * is.
   */
  public static void injectViewModel(PildykScreen instance, PildykScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppStorage(PildykScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectActivityScreenSpawner(PildykScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
