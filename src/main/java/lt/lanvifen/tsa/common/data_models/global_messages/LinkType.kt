/*
 * Link kinds; Gson reads and writes each by its mixed-case JSON name.
 */
package lt.lanvifen.tsa.common.data_models.global_messages

import com.google.gson.annotations.SerializedName

enum class LinkType {
    @SerializedName("None") NONE,
    @SerializedName("Url") URL,
    @SerializedName("AppLocation") APP_LOCATION
}
