/*
 * Gson theme order request body carrying a single integer id.
 */
package lt.lanvifen.tsa.common.data_models.go3

import com.google.gson.annotations.SerializedName

data class Go3ThemeOrderRequest (
    @SerializedName("id")
    val id: Int
)
