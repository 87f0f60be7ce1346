/*
 * Gson interval entry: a list of day strings plus start and end strings, none of which are checked
 * here.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class InternetSecurityIntervalRequest(
    @SerializedName("days")
    val days: List<String>,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String
)
