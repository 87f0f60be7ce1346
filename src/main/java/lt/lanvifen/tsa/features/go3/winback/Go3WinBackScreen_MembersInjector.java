/*
 * Fills the presenter, go3OfferFactory and activitySpawner fields of an existing Go3WinBackScreen
 * rather than constructing one. injectMembers takes one value from each of its three providers and
 * passes it to the matching static inject method, which assigns the field directly. The static
 * methods can also be called alone to set a single field.
 */
package lt.lanvifen.tsa.features.go3.winback;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class Go3WinBackScreen_MembersInjector implements MembersInjector<Go3WinBackScreen> {
  private final Provider<Go3WinBackPresenter> presenterProvider;

  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  private final Provider<ActivityScreenSpawner> activitySpawnerProvider;

  public Go3WinBackScreen_MembersInjector(Provider<Go3WinBackPresenter> presenterProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider) {
    this.presenterProvider = presenterProvider;
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.activitySpawnerProvider = activitySpawnerProvider;
  }

  public static MembersInjector<Go3WinBackScreen> create(
      Provider<Go3WinBackPresenter> presenterProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activitySpawnerProvider) {
    return new Go3WinBackScreen_MembersInjector(presenterProvider, go3OfferFactoryProvider, activitySpawnerProvider);
  }

  @Override
  public void injectMembers(Go3WinBackScreen instance) {
    // Fields are set in a fixed order, presenter first, each from a fresh provider call. Calling
    // this again on the same screen replaces all three values.
    injectPresenter(instance, presenterProvider.get());
    injectGo3OfferFactory(instance, go3OfferFactoryProvider.get());
    injectActivitySpawner(instance, activitySpawnerProvider.get());
  }

  public static void injectPresenter(Go3WinBackScreen instance, Go3WinBackPresenter presenter) {
    // This is a plain field write, so the field must be visible to this package.
    instance.presenter = presenter;
  }

  public static void injectGo3OfferFactory(Go3WinBackScreen instance,
      Go3OfferFactory go3OfferFactory) {
    instance.go3OfferFactory = go3OfferFactory;
  }

  public static void injectActivitySpawner(Go3WinBackScreen instance,
      ActivityScreenSpawner activitySpawner) {
    instance.activitySpawner = activitySpawner;
  }
}
