/*
 * Holds refill amount settings read by Gson: a default amount, the allowed amounts and the
 * suggested amounts, all kept as BigDecimal.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RefillConfigurationResponse(
    @SerializedName("refillAmountDefault")
    val refillAmountDefault: BigDecimal,
    @SerializedName("refillAmountOptions")
    val refillAmountOptions: List<BigDecimal>,
    @SerializedName("refillAmountsSuggested")
    val refillAmountsSuggested: List<BigDecimal>
)
