/*
 * Wraps the JSON bucket list, which stays null when "dataBuckets" is absent.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

data class ActiveDataBucketsResponse(
    @SerializedName("dataBuckets")
    val dataBuckets: List<ActiveDataBucket>?
)
