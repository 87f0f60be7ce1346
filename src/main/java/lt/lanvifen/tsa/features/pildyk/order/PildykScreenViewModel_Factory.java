/*
 * Dagger factory that builds a PildykScreenViewModel from a GlobalMessagesHandler and an
 * ActivityScreenSpawner, each taken from its own provider and passed to the constructor through
 * newInstance.
 */
package lt.lanvifen.tsa.features.pildyk.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class PildykScreenViewModel_Factory implements Factory<PildykScreenViewModel> {
  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public PildykScreenViewModel_Factory(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public PildykScreenViewModel get() {
    // The providers are read on each call, so every get() builds a new view model, while its two
    // dependencies are shared or fresh according to their providers.
    return newInstance(globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing until get().
   */
  public static PildykScreenViewModel_Factory create(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new PildykScreenViewModel_Factory(globalMessagesHandlerProvider, activityScreenSpawnerProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through the
   * providers.
   */
  public static PildykScreenViewModel newInstance(GlobalMessagesHandler globalMessagesHandler,
      ActivityScreenSpawner activityScreenSpawner) {
    return new PildykScreenViewModel(globalMessagesHandler, activityScreenSpawner);
  }
}
