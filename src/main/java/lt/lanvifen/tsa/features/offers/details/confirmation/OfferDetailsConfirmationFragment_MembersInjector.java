/*
 * Fills the ActivityScreenSpawner and NetworkErrorHandler fields of
 * OfferDetailsConfirmationFragment from Dagger providers, following the same pattern as
 * OfferDetailsFragment_MembersInjector. injectMembers resolves each provider and passes the value
 * to a static setter that writes the field directly.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsConfirmationFragment_MembersInjector implements MembersInjector<OfferDetailsConfirmationFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public OfferDetailsConfirmationFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<OfferDetailsConfirmationFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OfferDetailsConfirmationFragment_MembersInjector(activityScreenSpawnerProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OfferDetailsConfirmationFragment instance) {
    // The spawner is assigned before the error handler; every call asks both providers again and
    // overwrites the earlier references.
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // A direct field write, so the fragment field must be reachable from this package; being static,
  // it can set this one field without an injector instance.
  public static void injectActivityScreenSpawner(OfferDetailsConfirmationFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  // Works like the spawner setter, but for the error handler field.
  public static void injectNetworkErrorHandler(OfferDetailsConfirmationFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
