package lt.lanvifen.tsa.common.data_models

import com.google.gson.annotations.SerializedName

/**
 * One named setting of the settings API.
 */
data class SettingsResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String?
)
