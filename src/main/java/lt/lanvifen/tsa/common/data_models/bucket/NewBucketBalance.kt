/*
 * Describes one balance bucket that Gson fills from JSON by the SerializedName keys, with an end
 * date, region, offer type and traffic text.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The allocated and remaining amounts are nullable, so callers must handle buckets that carry no
 * amount.
 */
data class NewBucketBalance(
    @SerializedName("allocated")
    val allocated: BucketDataAmount?,
    @SerializedName("endDate")
    val endDate: Date,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isUnlimited")
    val isUnlimited: Boolean,
    @SerializedName("region")
    val region: Region,
    @SerializedName("remaining")
    val remaining: BucketDataAmount?,
    @SerializedName("type")
    val type: Type,
    @SerializedName("traffic")
    val traffic: String,
)
