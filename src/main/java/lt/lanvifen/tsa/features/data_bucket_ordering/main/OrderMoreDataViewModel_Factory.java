/*
 * Supplies OrderMoreDataViewModel instances to Dagger from two providers: a global-messages
 * handler and an activity screen spawner. get() resolves both providers on every call and passes
 * the results to newInstance, the only place here that calls the view model constructor, so each
 * get() yields a new view model.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;

public final class OrderMoreDataViewModel_Factory implements Factory<OrderMoreDataViewModel> {
  private final Provider<GlobalMessagesHandler> globalMessagesHandlerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  public OrderMoreDataViewModel_Factory(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    this.globalMessagesHandlerProvider = globalMessagesHandlerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
  }

  @Override
  public OrderMoreDataViewModel get() {
    return newInstance(globalMessagesHandlerProvider.get(), activityScreenSpawnerProvider.get());
  }

  public static OrderMoreDataViewModel_Factory create(
      Provider<GlobalMessagesHandler> globalMessagesHandlerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider) {
    return new OrderMoreDataViewModel_Factory(globalMessagesHandlerProvider, activityScreenSpawnerProvider);
  }

  public static OrderMoreDataViewModel newInstance(
      GlobalMessagesHandler globalMessagesHandler, ActivityScreenSpawner activityScreenSpawner) {
    // Arguments are passed in constructor order. Changing the view model's constructor requires
    // matching changes to the fields, the constructor, create and get().
    return new OrderMoreDataViewModel(globalMessagesHandler, activityScreenSpawner);
  }
}
