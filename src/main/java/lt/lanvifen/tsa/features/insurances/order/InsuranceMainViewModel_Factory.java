/*
 * Builds InsuranceMainViewModel objects for Dagger from a GlobalMessagesHandler and an
 * ActivityScreenSpawner, each held as a Provider since construction. The static create method
 * wraps two providers in a new factory. Each get call resolves both providers and passes the
 * values to newInstance, which calls the view model constructor directly, so callers that already
 * hold the dependencies can skip the providers.
 */
package lt.lanvifen.tsa.features.insurances.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class InsuranceMainViewModel_Factory implements Factory<InsuranceMainViewModel> {
  /**
   * Both provider fields are queried again on every get call, so the factory keeps no dependency
   * values of its own.
   */
  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public InsuranceMainViewModel_Factory(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public InsuranceMainViewModel get() {
    // Each call builds a new view model; whether the handler and spawner are shared between calls
    // depends on how their providers are scoped.
    return newInstance(globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get());
  }

  public static InsuranceMainViewModel_Factory create(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new InsuranceMainViewModel_Factory(globalMessagesHandlerProvider, activityScreenSpawnerProvider);
  }

  public static InsuranceMainViewModel newInstance(GlobalMessagesHandler globalMessagesHandler,
      ActivityScreenSpawner activityScreenSpawner) {
    return new InsuranceMainViewModel(globalMessagesHandler, activityScreenSpawner);
  }
}
