/*
 * Gson model of an internet security service: a numeric id, a name, an exact BigDecimal price, and
 * flags for active and pending.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InternetSecurityInformationResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: BigDecimal,
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("pending")
        val pending: Boolean
)
