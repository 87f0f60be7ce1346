/*
 * Builds EnterMSISDNPresenter instances from four dependency providers. create wraps the providers
 * in a factory. Each get() asks every provider for a value and hands the values to newInstance,
 * which calls the presenter constructor with the arguments in a fixed order.
 */
package lt.lanvifen.tsa.features.add_service.msisdn;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class EnterMSISDNPresenter_Factory implements Factory<EnterMSISDNPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AttachServicesRepository> attachServicesRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  public EnterMSISDNPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    this.schedulerProvider = schedulerProvider;
    this.attachServicesRepositoryProvider = attachServicesRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
  }

  @Override
  public EnterMSISDNPresenter get() {
    // Providers are queried in constructor-parameter order on every call, so each get() returns a
    // new presenter. Whether the dependencies are new or shared depends on how each provider is
    // scoped.
    return newInstance(schedulerProvider.get(), attachServicesRepositoryProvider.get(), networkErrorHandlerProvider.get(), apiTranslationsFetcherProvider.get());
  }

  public static EnterMSISDNPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AttachServicesRepository> attachServicesRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    return new EnterMSISDNPresenter_Factory(schedulerProvider, attachServicesRepositoryProvider, networkErrorHandlerProvider, apiTranslationsFetcherProvider);
  }

  /**
   * A static entry point that does not touch the providers, so a caller holding ready instances
   * can build the presenter directly. The parameters map one to one, in order, onto the presenter
   * constructor.
   */
  public static EnterMSISDNPresenter newInstance(SchedulerProvider schedulerProvider,
      AttachServicesRepository attachServicesRepository,
      NetworkErrorHandler networkErrorHandler, ApiTranslationsFetcher apiTranslationsFetcher) {
    return new EnterMSISDNPresenter(schedulerProvider, attachServicesRepository, networkErrorHandler, apiTranslationsFetcher);
  }
}
