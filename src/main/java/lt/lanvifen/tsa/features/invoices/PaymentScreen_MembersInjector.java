/*
 * Fills PaymentScreen's three injected fields (storage, screen spawner and presenter) from
 * providers. injectMembers calls each provider once per screen and assigns the fields in that
 * order. Each static inject method sets one field, so those fields must be reachable from this
 * package.
 */
package lt.lanvifen.tsa.features.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class PaymentScreen_MembersInjector implements MembersInjector<PaymentScreen> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<PaymentScreenPresenter> presenterProvider;

  public PaymentScreen_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<PaymentScreenPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector holding the given providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<PaymentScreen> create(Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<PaymentScreenPresenter> presenterProvider) {
    return new PaymentScreen_MembersInjector(appStorageProvider, activityScreenSpawnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentScreen instance) {
    injectAppStorage(instance, appStorageProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    // The presenter is assigned last, after the storage and spawner fields are already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppStorage(PaymentScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectActivityScreenSpawner(PaymentScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectPresenter(PaymentScreen instance, PaymentScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
