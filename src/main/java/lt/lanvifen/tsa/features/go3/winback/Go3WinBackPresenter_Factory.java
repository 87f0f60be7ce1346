/*
 * Builds Go3WinBackPresenter instances for Dagger by holding one Provider per constructor
 * dependency. Each get call pulls a value from every provider and hands them to the presenter
 * constructor through newInstance. The static create method wraps a set of providers in a factory.
 * newInstance lets a caller that already holds the five dependencies build a presenter without any
 * providers.
 */
package lt.lanvifen.tsa.features.go3.winback;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class Go3WinBackPresenter_Factory implements Factory<Go3WinBackPresenter> {
  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Go3Repository> go3RepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncObservableController> syncObservableControllerProvider;

  public Go3WinBackPresenter_Factory(Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Go3Repository> go3RepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.go3RepositoryProvider = go3RepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncObservableControllerProvider = syncObservableControllerProvider;
  }

  @Override
  public Go3WinBackPresenter get() {
    // All five providers are asked again on each call, so whether two presenters share a
    // dependency depends on how each provider is scoped.
    return newInstance(go3OfferFactoryProvider.get(), schedulerProvider.get(), go3RepositoryProvider.get(), userServiceProvider.get(), syncObservableControllerProvider.get());
  }

  /**
   * Only stores the providers as given; none is asked for a value until get runs.
   */
  public static Go3WinBackPresenter_Factory create(Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Go3Repository> go3RepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SyncObservableController> syncObservableControllerProvider) {
    return new Go3WinBackPresenter_Factory(go3OfferFactoryProvider, schedulerProvider, go3RepositoryProvider, userServiceProvider, syncObservableControllerProvider);
  }

  /**
   * Arguments are positional, so their order here must track the presenter constructor's parameter
   * list.
   */
  public static Go3WinBackPresenter newInstance(Go3OfferFactory go3OfferFactory,
      SchedulerProvider schedulerProvider, Go3Repository go3Repository, UserService userService,
      SyncObservableController syncObservableController) {
    return new Go3WinBackPresenter(go3OfferFactory, schedulerProvider, go3Repository, userService, syncObservableController);
  }
}
