/*
 * Holds a recurring charge with and without VAT as one success case of the sealed recurring
 * billing result. It is built either from a response or as a zero placeholder.
 */
package lt.lanvifen.tsa.common.data_models.credit

import java.math.BigDecimal
import java.math.RoundingMode

import lt.lanvifen.tsa.common.data_models.response.RecurringResponse

data class RecurringBillingAmountDomainModel(
        val amountWithVAT: BigDecimal,
        val amountWithoutVAT: BigDecimal
) : RecurringBillingDomainModel() {

    companion object {
        /**
         * Both amounts are rounded half-up to two decimals, so 12.345 becomes 12.35 and 12.344
         * becomes 12.34.
         */
        fun fromResponse(response: RecurringResponse): RecurringBillingAmountDomainModel {
            return RecurringBillingAmountDomainModel(
                    amountWithVAT = response.amountWithVAT.setScale(2, RoundingMode.HALF_UP),
                    amountWithoutVAT = response.amountWithoutVAT.setScale(2, RoundingMode.HALF_UP)
            )
        }

        @JvmStatic
        fun asEmpty(): RecurringBillingAmountDomainModel {
            // These zeros keep scale 0, so data-class equality treats them as unequal to the 0.00
            // values fromResponse produces.
            return RecurringBillingAmountDomainModel(
                    amountWithVAT = BigDecimal.ZERO,
                    amountWithoutVAT = BigDecimal.ZERO
            )
        }
    }
}
