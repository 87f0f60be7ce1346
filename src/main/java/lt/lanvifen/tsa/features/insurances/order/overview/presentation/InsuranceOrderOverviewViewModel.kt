/*
 * Holds the state of an insurance order overview screen. onInit maps the offers of an
 * InsuranceOfferDataItem through InsuranceMapper and stores them with the device and image.
 * onItemSelected marks only the item at the chosen index. updateTotalPrice then copies that item's
 * price into totalSum. With exactly one offer, onInit preselects it, sets the total and emits
 * OnSkipOverview.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOfferDataItem
import lt.lanvifen.tsa.features.insurances.order.InsuranceOrderItem
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper

class InsuranceOrderOverviewViewModel @Inject constructor(
    private val insuranceItemMapper: InsuranceMapper
) : BaseViewModel<
        InsuranceOrderOverviewViewModel.ViewData,
        InsuranceOrderOverviewViewModel.ViewSideEffect>(ViewData()) {

    /**
     * Defaults shown before onInit runs: no offers, image 0, an empty device and a total of "0 €".
     */
    data class ViewData(
        val offers: List<InsuranceOrderItem> = listOf(),
        val imageRes: Int = 0,
        val device: Device = Device("", null),
        val totalSum: String = "0 €",
        val loading: Boolean = false
    )

    sealed interface ViewSideEffect {
        data object OnSkipOverview : ViewSideEffect
    }

    fun onInit(item: InsuranceOfferDataItem) = with(item) {
        val insuranceItems = offers.map {
            insuranceItemMapper.mapInsurance(it)
        }

        // A single offer is preselected and the overview step is skipped
        if (insuranceItems.size == 1) {
            setState {
                copy(
                    offers = insuranceItems.map { it.copy(isSelected = true) },
                    imageRes = item.imagesResId,
                    device = item.device
                )
            }
            updateTotalPrice()
            setEffect { ViewSideEffect.OnSkipOverview }
        } else {
            setState {
                copy(
                    offers = insuranceItems,
                    imageRes = item.imagesResId,
                    device = item.device
                )
            }
        }
    }

    /**
     * Every item is rewritten, so earlier selections are cleared; for offers A, B and C with index
     * 1, only B stays selected and totalSum becomes B's price.
     */
    fun onItemSelected(selectedIndex: Int) = viewModelScope.launch {
        setState {
            val newOffers = offers.mapIndexed { index, item ->
                item.copy(isSelected = index == selectedIndex)
            }
            copy(offers = newOffers)
        }

        updateTotalPrice()
    }

    private fun updateTotalPrice() = viewModelScope.launch {
        setState {
            // Needs at least one selected offer; if none is selected, first throws
            // NoSuchElementException.
            val totalPrice = offers.first { it.isSelected }.price
            copy(totalSum = totalPrice)
        }
    }
}
