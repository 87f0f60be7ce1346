/*
 * Gson model of one slave entry, where each property reads the JSON key of the same name.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class SlaveNumber(
        @SerializedName("accountNo")
        val accountNo: String,
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("parent")
        val parent: String
)
