/*
 * Supplies Go3SubscriptionCancellationPresenter objects to Dagger from five providers: offer
 * factory, scheduler provider, Go3 repository, user service and sync observable controller. The
 * providers are captured once, either by the constructor or by the static create() wrapper. Every
 * get() then requests a fresh value from each provider and hands the set to newInstance, which
 * calls the presenter constructor. No instance is cached here, so any sharing comes from the
 * providers' own scoping.
 */
package lt.lanvifen.tsa.features.go3.cancellation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class Go3SubscriptionCancellationPresenter_Factory implements Factory<Go3SubscriptionCancellationPresenter> {
  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  /**
   * Named schedulerProvider rather than schedulerProviderProvider, but it still wraps a
   * SchedulerProvider inside a javax.inject Provider, so get() is needed to reach the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public Go3SubscriptionCancellationPresenter_Factory(
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Go3Repository> go3RepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public Go3SubscriptionCancellationPresenter get() {
    // The five arguments must stay in the presenter constructor's order, because the offer factory
    // and the repository are separate types and each slot is matched by position.
    return newInstance(go3OfferFactoryProvider.get(), schedulerProvider.get(), go3RepositoryProvider.get(), userServiceProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Static entry point returning a new factory each time, holding the given providers without
   * copying or checking them.
   */
  public static Go3SubscriptionCancellationPresenter_Factory create(
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Go3Repository> go3RepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new Go3SubscriptionCancellationPresenter_Factory(go3OfferFactoryProvider, schedulerProvider, go3RepositoryProvider, userServiceProvider, syncObservableControllerProvider);
  }

  public static Go3SubscriptionCancellationPresenter newInstance(
      Go3OfferFactory go3OfferFactory, SchedulerProvider schedulerProvider,
      Go3Repository go3Repository, UserService userService,
      SyncObservableController syncObservableController) {
    return new Go3SubscriptionCancellationPresenter(go3OfferFactory, schedulerProvider, go3Repository, userService, syncObservableController);
  }
}
