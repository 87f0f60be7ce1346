/*
 * Turns a warm billing response into a list of billable items, dropping lines with no positive
 * tax-inclusive amount. It can also stand in as an empty result.
 */
package lt.lanvifen.tsa.common.data_models.credit

import java.math.BigDecimal

import lt.lanvifen.tsa.common.data_models.response.WarmBillingResponse

data class WarmBillingDomainModel(
        val items: List<WarmBillingItem>
) {
    /**
     * True when the response had no items or every item was filtered out, and always true for
     * asEmpty.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Quantity and duration stay nullable and are copied as received.
     */
    data class WarmBillingItem(
            val transCode: String,
            val quantity: String?,
            val duration: String?,
            val amountWithTax: BigDecimal,
            val amountWithoutTax: BigDecimal
    )

    companion object {
        fun fromResponse(response: WarmBillingResponse): WarmBillingDomainModel {
            // Keeps only items whose amountWithTax is above zero, so a 0.00 or negative line is
            // dropped. Amounts are passed through unrounded, unlike the two-decimal rounding in
            // the recurring model.
            return WarmBillingDomainModel(
                    items = response.items
                            .filter { it.amountWithTax > BigDecimal.ZERO }
                            .map { warmItem ->
                                WarmBillingItem(
                                        transCode = warmItem.transCode,
                                        quantity = warmItem.quantity,
                                        duration = warmItem.duration,
                                        amountWithTax = warmItem.amountWithTax,
                                        amountWithoutTax = warmItem.amountWithoutTax
                                )
                            }
            )
        }

        @JvmStatic
        fun asEmpty(): WarmBillingDomainModel {
            return WarmBillingDomainModel(listOf())
        }
    }
}
