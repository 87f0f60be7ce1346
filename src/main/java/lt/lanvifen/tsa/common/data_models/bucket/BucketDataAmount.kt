/*
 * Holds a Gson-mapped data amount as an exact decimal, together with its unit text.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class BucketDataAmount(
        @SerializedName("amount")
        val amount: BigDecimal,

        @SerializedName("unit")
        val unit: String
)
