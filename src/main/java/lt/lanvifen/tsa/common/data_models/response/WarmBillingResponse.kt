/*
 * Carries warm billing items read by Gson, together with their update time, which is kept as raw
 * text rather than parsed into a date.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Model for warm billing response
 */
data class WarmBillingResponse(
    @SerializedName("warmbillingItems")
    var items: List<WarmBillingDetailsItem>,
    @SerializedName("updatedAt")
    var updatedAt: String
) {

    /**
     * Each item has a transaction code and amounts with and without tax; quantity and duration may
     * be null, so callers must handle items without them.
     */
    data class WarmBillingDetailsItem(
        @SerializedName("transCode")
        val transCode: String,
        @SerializedName("quantity")
        val quantity: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("amountWithTax")
        val amountWithTax: BigDecimal,
        @SerializedName("amountWithoutTax")
        val amountWithoutTax: BigDecimal
    )
}
