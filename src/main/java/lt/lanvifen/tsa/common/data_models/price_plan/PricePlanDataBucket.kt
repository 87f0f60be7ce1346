/*
 * Gson-mapped allowance bucket: an allocated amount with its unit, and a flag marking it
 * unlimited.
 */
package lt.lanvifen.tsa.common.data_models.price_plan

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PricePlanDataBucket(
    @SerializedName("allocated")
    val allocated: BigDecimal,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("isUnlimited")
    val isUnlimited: Boolean
)
