/*
 * Gson cancel request body carrying a list of integer ids.
 */
package lt.lanvifen.tsa.common.data_models.go3

import com.google.gson.annotations.SerializedName

data class Go3ThemeCancelRequest (
    @SerializedName("ids")
    val ids: List<Int>
)
