/*
 * Turns a DeviceInsuranceOffer into an InsuranceOrderItem for display. The price is picked by user
 * type and formatted with currency, and the title, description and price-type text come from
 * string resources held on the offer's enums.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.util

import android.content.Context
import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceOffer
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.insurances.order.InsuranceOrderItem

class InsuranceMapper @Inject constructor(
    val context: Context,
    val userService: UserService,
    val priceFormatter: PriceFormatter
) {

    fun mapInsurance(offer: DeviceInsuranceOffer): InsuranceOrderItem {
        // Business users see prices without VAT
        val price = priceFormatter.formatValueForDisplayWithCurrency(
            when (userService.isBusiness()) {
                true -> offer.priceWithoutVat
                false -> offer.priceWithVat
            }
        )
        // The description resource is formatted with periodMonths as its argument, and the last
        // argument is always false for items built here.
        return InsuranceOrderItem(
            offer.vasId,
            context.getString(offer.insuranceType.titleStringRes),
            context.getString(offer.insuranceType.descriptionStringRes, offer.periodMonths),
            price,
            context.getString(offer.priceType.typeStringRes),
            false
        )
    }
}
