/*
 * One exception entry parsed by Gson: a type string paired with its list of interval objects.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecurityExceptionsResponseItem(
        @SerializedName("type")
        val type: String,
        @SerializedName("intervals")
        val intervals: List<InternetSecurityIntervalResponse>
)
