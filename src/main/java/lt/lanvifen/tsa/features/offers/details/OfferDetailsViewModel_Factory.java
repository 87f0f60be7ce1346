/*
 * Builds OfferDetailsViewModel for Dagger from nine providers, one per constructor argument. The
 * factory keeps the providers unresolved, and each get() call asks every provider for a value in
 * the constructor's parameter order. It then hands the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() yields a new view model, though its arguments
 * may be shared depending on how each provider is bound.
 */
package lt.lanvifen.tsa.features.offers.details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  // Supplies the Android Context passed as the first constructor argument; the provider is not
  // asked until get() runs, so building the factory constructs no dependency.
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PlanOffersRepository> planOffersRepositoryProvider;

  private final Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  // Resolved like the rest only inside get(); OfferDetailsConfirmationViewModel_Factory in this
  // package also requests the same OrderPlanUseCase type.
  private final Provider<OrderPlanUseCase> orderPlanUseCaseProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  // Stores the providers as given with no null checks, so a null provider fails only when get()
  // dereferences it.
  public OfferDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UserService> userServiceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<OrderPlanUseCase> orderPlanUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.userServiceProvider = userServiceProvider;
    this.planOffersRepositoryProvider = planOffersRepositoryProvider;
    this.oAuthAuthenticationRepositoryProvider = oAuthAuthenticationRepositoryProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
    this.orderPlanUseCaseProvider = orderPlanUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // The nine get() calls run left to right, so a provider that throws stops the build before
    // later dependencies are resolved, and no view model is created.
    return newInstance(contextProvider.get(), priceFormatterProvider.get(), userServiceProvider.get(), planOffersRepositoryProvider.get(), oAuthAuthenticationRepositoryProvider.get(), accountTokenHandlerProvider.get(), go3OfferFactoryProvider.get(), orderPlanUseCaseProvider.get(), networkErrorHandlerProvider.get());
  }

  // Only stores the providers; no dependency is created until get() is called.
  public static OfferDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UserService> userServiceProvider,
      Provider<PlanOffersRepository> planOffersRepositoryProvider,
      Provider<OAuthAuthenticationRepository> oAuthAuthenticationRepositoryProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider,
      Provider<OrderPlanUseCase> orderPlanUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OfferDetailsViewModel_Factory(contextProvider, priceFormatterProvider, userServiceProvider, planOffersRepositoryProvider, oAuthAuthenticationRepositoryProvider, accountTokenHandlerProvider, go3OfferFactoryProvider, orderPlanUseCaseProvider, networkErrorHandlerProvider);
  }

  // Static entry that skips the providers, for callers that already hold all nine objects; its
  // argument order must match the OfferDetailsViewModel constructor, and get() relies on that
  // order.
  public static OfferDetailsViewModel newInstance(Context context, PriceFormatter priceFormatter,
      UserService userService, PlanOffersRepository planOffersRepository,
      OAuthAuthenticationRepository oAuthAuthenticationRepository,
      AccountTokenHandler accountTokenHandler, Go3OfferFactory go3OfferFactory,
      OrderPlanUseCase orderPlanUseCase, NetworkErrorHandler networkErrorHandler) {
    return new OfferDetailsViewModel(context, priceFormatter, userService, planOffersRepository, oAuthAuthenticationRepository, accountTokenHandler, go3OfferFactory, orderPlanUseCase, networkErrorHandler);
  }
}
