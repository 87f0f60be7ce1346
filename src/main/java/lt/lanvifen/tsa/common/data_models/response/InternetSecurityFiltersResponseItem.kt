/*
 * One filter entry: its type and whether it is on, read from the JSON key enabled into isEnabled.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecurityFiltersResponseItem(
        @SerializedName("type")
        val type: String,
        @SerializedName("enabled")
        val isEnabled: Boolean
)
