/*
 * One exception entry for Gson: a type string with its list of InternetSecurityIntervalRequest
 * intervals.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class InternetSecurityExceptionsRequestItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("intervals")
    val intervals: List<InternetSecurityIntervalRequest>
)
