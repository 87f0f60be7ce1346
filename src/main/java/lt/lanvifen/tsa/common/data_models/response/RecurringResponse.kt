/*
 * Holds a recurring charge as two decimal amounts, one with VAT and one without, read by Gson from
 * JSON.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RecurringResponse(
    @SerializedName("amountWithVAT")
    val amountWithVAT: BigDecimal,
    @SerializedName("amountWithoutVAT")
    val amountWithoutVAT: BigDecimal
)
