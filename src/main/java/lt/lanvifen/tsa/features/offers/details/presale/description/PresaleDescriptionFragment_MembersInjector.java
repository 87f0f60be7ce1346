/*
 * Fills a PresaleDescriptionFragment's screen spawner and network error handler fields from two
 * Dagger providers. injectMembers takes one value from each provider on every call and passes it
 * to a static setter. Code that already holds a dependency can call those setters on their own.
 * The providers are fixed at construction and reused for every fragment this injector fills.
 */
package lt.lanvifen.tsa.features.offers.details.presale.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;

public final class PresaleDescriptionFragment_MembersInjector implements MembersInjector<PresaleDescriptionFragment> {
  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PresaleDescriptionFragment_MembersInjector(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<PresaleDescriptionFragment> create(
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PresaleDescriptionFragment_MembersInjector(activityScreenSpawnerProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PresaleDescriptionFragment instance) {
    // Both get() calls run on every injection. Whether fragments share one object or each receive
    // a new one depends on the provider's own binding; this class keeps no copy.
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectActivityScreenSpawner(PresaleDescriptionFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    // The setter writes the field directly, so the fragment's field must not be private for this
    // same-package access to compile.
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectNetworkErrorHandler(PresaleDescriptionFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
