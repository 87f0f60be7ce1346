/*
 * Gson-mapped presale offer where only name is nullable, and price is a BigDecimal so amounts keep
 * exact decimal values.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PresaleOfferResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("price")
    val price: BigDecimal,

    @SerializedName("vasId")
    val vasId: Int,

    @SerializedName("link")
    val link: String,

    @SerializedName("type")
    val type: String
)
