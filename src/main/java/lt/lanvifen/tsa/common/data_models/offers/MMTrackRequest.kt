/*
 * Gson request body reporting that the listed marketing messages were shown in one display type.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

data class MMTrackRequest(
    @SerializedName("displayType") val displayType: MMDisplayType,
    @SerializedName("marketingMessageIds") val marketingMessageIds: List<Int>
)
