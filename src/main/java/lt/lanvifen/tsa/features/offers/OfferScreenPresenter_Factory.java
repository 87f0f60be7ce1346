/*
 * Supplies OfferScreenPresenter instances from eight providers covering the user service, a
 * Context, schedulers, network error handling, marketing message and plan offer repositories, a
 * data sync loader and app storage. create() and the constructor only store the providers. get()
 * asks each one for a value, in constructor parameter order, and hands the results to
 * newInstance(), which calls the presenter constructor. newInstance() can also be called directly
 * to build a presenter from ready values without any providers.
 */
package lt.lanvifen.tsa.features.offers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class OfferScreenPresenter_Factory implements Factory<OfferScreenPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of SchedulerProvider objects, not a scheduler itself; unlike the other
   * fields, its name carries no extra Provider suffix.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<DataSyncLoader> dataSyncLoaderProvider;

  private final Provider<AppStorage> appStorageProvider;

  public OfferScreenPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<AppStorage> appStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.dataSyncLoaderProvider = dataSyncLoaderProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public OfferScreenPresenter get() {
    // Every call creates a separate presenter; the providers are queried in constructor parameter
    // order, so any that build new objects do so once per call.
    return newInstance(userServiceProvider.get(), contextProvider.get(), schedulerProvider.get(), networkErrorHandlerProvider.get(), marketingMessagesRepositoryProvider.get(), planOffersRepositoryProvider.get(), dataSyncLoaderProvider.get(), appStorageProvider.get());
  }

  public static OfferScreenPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<DataSyncLoader> dataSyncLoaderProvider, Provider<AppStorage> appStorageProvider) {
    // No dependency is resolved here, so building the factory does not require the dependencies to
    // be available yet.
    return new OfferScreenPresenter_Factory(userServiceProvider, contextProvider, schedulerProvider, networkErrorHandlerProvider, marketingMessagesRepositoryProvider, planOffersRepositoryProvider, dataSyncLoaderProvider, appStorageProvider);
  }

  public static OfferScreenPresenter newInstance(UserService userService, Context context,
      SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler,
      MarketingMessagesRepository marketingMessagesRepository,
      PlanOffersRepository planOffersRepository, DataSyncLoader dataSyncLoader,
      AppStorage appStorage) {
    // Argument order must match the OfferScreenPresenter constructor; both sides change together
    // when a dependency is added or removed.
    return new OfferScreenPresenter(userService, context, schedulerProvider, networkErrorHandler, marketingMessagesRepository, planOffersRepository, dataSyncLoader, appStorage);
  }
}
