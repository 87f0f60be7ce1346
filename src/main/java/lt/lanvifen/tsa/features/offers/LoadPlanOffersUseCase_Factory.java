/*
 * Builds LoadPlanOffersUseCase objects from five providers: plan offers repository, user service,
 * price formatter, a Context and a network handler. create() and the constructor only store the
 * providers. get() pulls one value from each and passes them to newInstance(), which calls the use
 * case constructor in a fixed argument order.
 */
package lt.lanvifen.tsa.features.offers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class LoadPlanOffersUseCase_Factory implements Factory<LoadPlanOffersUseCase> {
  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public LoadPlanOffersUseCase_Factory(
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public LoadPlanOffersUseCase get() {
    // A new use case is built on each call; whether the five arguments are fresh or shared depends
    // on how each provider is bound.
    return newInstance(planOffersRepositoryProvider.get(), userServiceProvider.get(), priceFormatterProvider.get(), contextProvider.get(), networkHandlerProvider.get());
  }

  public static LoadPlanOffersUseCase_Factory create(
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    // Only wraps the providers; none is asked for a value until get() runs.
    return new LoadPlanOffersUseCase_Factory(planOffersRepositoryProvider, userServiceProvider, priceFormatterProvider, contextProvider, networkHandlerProvider);
  }

  public static LoadPlanOffersUseCase newInstance(PlanOffersRepository planOffersRepository,
      UserService userService, PriceFormatter priceFormatter, Context context,
      NetworkHandler networkHandler) {
    // The parameter order here mirrors the LoadPlanOffersUseCase constructor; changing one without
    // the other breaks the call.
    return new LoadPlanOffersUseCase(planOffersRepository, userService, priceFormatter, context, networkHandler);
  }
}
