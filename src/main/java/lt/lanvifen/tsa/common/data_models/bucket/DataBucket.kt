/*
 * Describes a data bucket as read-only values: amounts and unlimited flags, current and optional
 * old prices with and without VAT, a period, and two flags.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import java.math.BigDecimal

interface DataBucket {

    val id: Int

    val name: String

    val dataAmount: BigDecimal

    val isDataUnlimited: Boolean

    val additionalDataAmount: BigDecimal

    val additionalDataType: String

    val isAdditionalDataUnlimited: Boolean

    /**
     * The old prices are the only nullable members.
     */
    val oldPrice: BigDecimal?

    val oldPriceWithVat: BigDecimal?

    val price: BigDecimal

    val priceWithVat: BigDecimal

    val period: Period

    val isRecurring: Boolean

    val isHomeOnly: Boolean
}
