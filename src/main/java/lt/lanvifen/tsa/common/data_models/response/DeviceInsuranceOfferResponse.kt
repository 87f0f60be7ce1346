package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Device insurance offer response data model
 */
data class DeviceInsuranceOfferResponse(
        @SerializedName("vasId")
        val vasId: Int,
        @SerializedName("periodMonths")
        val periodMonths: Int,
        @SerializedName("insuranceType")
        val insuranceType: String?,
        @SerializedName("priceWithoutVat")
        val priceWithoutVat: BigDecimal,
        @SerializedName("priceWithVat")
        val priceWithVat: BigDecimal,
        @SerializedName("priceType")
        val priceType: String?,
        @SerializedName("incompatibleServices")
        val incompatibleServices: List<Int>?,
        @SerializedName("isOrderPending")
        val isOrderPending: Boolean?
)
