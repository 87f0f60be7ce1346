/*
 * One filter entry for Gson, pairing a type string with an enabled flag.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class InternetSecurityFiltersRequestItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
