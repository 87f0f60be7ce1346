/*
 * Builds OfferDetailsConfirmationViewModel for Dagger from providers of a price formatter, a
 * network error handler and an OrderPlanUseCase. Each get() asks the three providers in that order
 * and passes the values to newInstance, which constructs a new view model.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.features.offers.details.OrderPlanUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsConfirmationViewModel_Factory implements Factory<OfferDetailsConfirmationViewModel> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  // The use case type comes from the parent details package, so both the details view model and
  // the confirmation view model depend on OrderPlanUseCase.
  private final Provider<OrderPlanUseCase> orderPlanUseCaseProvider;

  public OfferDetailsConfirmationViewModel_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<OrderPlanUseCase> orderPlanUseCaseProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.orderPlanUseCaseProvider = orderPlanUseCaseProvider;
  }

  @Override
  public OfferDetailsConfirmationViewModel get() {
    return newInstance(priceFormatterProvider.get(), networkErrorHandlerProvider.get(), orderPlanUseCaseProvider.get());
  }

  // Only stores the providers; none is resolved until get() is called.
  public static OfferDetailsConfirmationViewModel_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<OrderPlanUseCase> orderPlanUseCaseProvider) {
    return new OfferDetailsConfirmationViewModel_Factory(priceFormatterProvider, networkErrorHandlerProvider, orderPlanUseCaseProvider);
  }

  // Static path for callers that already hold the three objects; its argument order must match the
  // view model constructor.
  public static OfferDetailsConfirmationViewModel newInstance(PriceFormatter priceFormatter,
      NetworkErrorHandler networkErrorHandler, OrderPlanUseCase orderPlanUseCase) {
    return new OfferDetailsConfirmationViewModel(priceFormatter, networkErrorHandler, orderPlanUseCase);
  }
}
