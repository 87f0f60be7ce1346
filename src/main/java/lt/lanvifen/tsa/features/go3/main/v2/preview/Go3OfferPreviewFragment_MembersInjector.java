/*
 * Fills the injectable fields of a Go3OfferPreviewFragment that already exists, rather than
 * constructing one. injectMembers pulls a Go3OfferFactory and an ActivityScreenSpawner from the
 * stored providers and writes them through the two static setters. Callers may also use those
 * setters alone to set a single field.
 */
package lt.lanvifen.tsa.features.go3.main.v2.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class Go3OfferPreviewFragment_MembersInjector implements MembersInjector<Go3OfferPreviewFragment> {
  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public Go3OfferPreviewFragment_MembersInjector(
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  public static MembersInjector<Go3OfferPreviewFragment> create(
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new Go3OfferPreviewFragment_MembersInjector(go3OfferFactoryProvider, activityScreenSpawnerProvider);
  }

  @Override
  public void injectMembers(Go3OfferPreviewFragment instance) {
    // The factory field is set before the spawner. Each injectMembers call fetches values from
    // both providers again and overwrites whatever the fragment already held.
    injectGo3OfferFactory(instance, go3OfferFactoryProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
  }

  public static void injectGo3OfferFactory(Go3OfferPreviewFragment instance,
      Go3OfferFactory go3OfferFactory) {
    // Direct assignment requires the fragment's field to be non-private and visible from this
    // package.
    instance.go3OfferFactory = go3OfferFactory;
  }

  public static void injectActivityScreenSpawner(Go3OfferPreviewFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }
}
