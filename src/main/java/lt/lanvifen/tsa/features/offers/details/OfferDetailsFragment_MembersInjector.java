/*
 * Fills the ActivityScreenSpawner and NetworkErrorHandler fields of OfferDetailsFragment from
 * Dagger providers. It writes them straight into the fragment's fields, not through a constructor.
 */
package lt.lanvifen.tsa.features.offers.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  // Queried once per injectMembers call; the provider's own binding decides whether each call
  // yields a shared or a fresh object.
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public OfferDetailsFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<OfferDetailsFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OfferDetailsFragment_MembersInjector(activityScreenSpawnerProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // The spawner is set before the error handler, and each field takes whatever its provider
    // returns, so injecting the same fragment twice replaces both references.
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // Static, so code that already holds a spawner can set just this one field; the direct write
  // needs the fragment field to be visible to this package.
  public static void injectActivityScreenSpawner(OfferDetailsFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectNetworkErrorHandler(OfferDetailsFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
