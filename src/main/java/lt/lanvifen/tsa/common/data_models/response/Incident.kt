/*
 * One incident record parsed by Gson: the domain, a timestamp, a bypass flag, the country and the
 * incident categories found.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Incident(
    @SerializedName("domain") val domain: String?,
    @SerializedName("timestamp") val timestamp: Date,
    @SerializedName("bypass") val bypass: Boolean,
    @SerializedName("country") val country: String?,
    @SerializedName("incidentTypes") val incidentTypes: List<IncidentType>?
)
