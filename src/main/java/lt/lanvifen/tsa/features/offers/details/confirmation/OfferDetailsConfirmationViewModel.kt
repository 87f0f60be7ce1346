/*
 * Backs an order confirmation screen: it holds the chosen grid offer, an optional presale offer
 * and the email, tracks three consent checkboxes, shows a formatted total price and places the
 * order. onInit must run first, because it stores the inputs and derives priceToPay, and
 * onOrderClick reads gridOffer from state. Progress is exposed through the loading flag, while
 * outcomes are sent to the screen as one-shot side effects.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.details.OrderPlanUseCase
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem
import timber.log.Timber

class OfferDetailsConfirmationViewModel @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val networkErrorHandler: NetworkErrorHandler,
    private val orderPlanUseCase: OrderPlanUseCase
) : BaseViewModel<OfferDetailsConfirmationViewModel.ViewData, OfferDetailsConfirmationViewModel.ViewSideEffect>(
    OfferDetailsConfirmationViewModel.ViewData()
) {

    fun onInit(gridOffer: OfferGridItem, presaleOffer: Go3OfferPage?, email: String) {
        setState {
            copy(
                presaleOffer = presaleOffer,
                gridOffer = gridOffer,
                email = email,
                loading = false,
            )
        }
        // Reads the offers back from viewState, so it only produces a price once gridOffer is
        // stored.
        updatePriceToPay()
    }

    fun onTermsCheckboxChecked(isChecked: Boolean) = setState { copy(isTermsAndAgreementsChecked = isChecked) }

    fun onConditionsCheckboxChecked(isChecked: Boolean) = setState { copy(isConditionsChecked = isChecked) }

    fun onPresaleTermsCheckboxChecked(isChecked: Boolean) = setState { copy(isPresaleTermsChecked = isChecked) }

    fun onOrderClick(): Job = viewModelScope.launch {
        setState { copy(loading = true) }
        val ordered = try {
            // If onInit was never called, gridOffer!! throws here; that exception is caught below
            // and reported like any failed order.
            orderPlanUseCase.invoke(viewState.value.gridOffer!!.id, viewState.value.presaleOffer?.id, viewState.value.email)
            true
        } catch (e: Exception) {
            Timber.w(e)
            handleError(e)
            false
        }
        // Loading is cleared on both success and failure, before the success effect is emitted.
        setState { copy(loading = false) }
        if (ordered) {
            setEffect { ViewSideEffect.ShowSuccess }
        }
    }

    private fun handleError(e: Throwable) {
        // Maintenance failures get their own screen; every other failure carries the exception to
        // the UI.
        if (networkErrorHandler.isMaintenanceError(e)) {
            setEffect { ViewSideEffect.ShowMaintenanceScreen }
        } else {
            setEffect { ViewSideEffect.ShowError(e) }
        }
    }

    private fun updatePriceToPay() {
        viewState.value.gridOffer?.let { offer ->
            setState {
                copy(
                    priceToPay = priceFormatter.formatValueForDisplayWithCurrency(
                        if (presaleOffer != null) {
                            if (presaleOffer.promotionPrice.isEmpty()) {
                                offer.price + presaleOffer.priceBigDecimal()
                            } else {
                                offer.price + presaleOffer.promotionPriceBigDecimal()
                            }
                        } else offer.price
                    )
                )
            }
        }
    }

    sealed interface ViewSideEffect {
        data class ShowError(val e: Throwable) : ViewSideEffect
        data object ShowSuccess : ViewSideEffect
        data object ShowMaintenanceScreen : ViewSideEffect
    }

    data class ViewData(
        val isConditionsChecked: Boolean = false,
        val isTermsAndAgreementsChecked: Boolean = false,
        val isPresaleTermsChecked: Boolean = false,
        val presaleOffer: Go3OfferPage? = null,
        val priceToPay: String = "0 €",
        val gridOffer: OfferGridItem? = null,
        val email: String = "",
        val loading: Boolean = false
    ) {
        /**
         * Presale terms are only required when a presale offer is present; the other two
         * checkboxes are always required.
         */
        fun buttonEnabled(): Boolean =
            isTermsAndAgreementsChecked && isConditionsChecked && (presaleOffer == null || isPresaleTermsChecked)
    }
}
