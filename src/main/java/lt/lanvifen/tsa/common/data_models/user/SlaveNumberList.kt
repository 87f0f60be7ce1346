/*
 * Gson wrapper whose slaves list is read from the JSON key oneNumberSlaves.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class SlaveNumberList(
        @SerializedName("oneNumberSlaves")
        val slaves: List<SlaveNumber>
)
