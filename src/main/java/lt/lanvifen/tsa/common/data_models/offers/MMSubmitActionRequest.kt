/*
 * Gson request body that submits an action on one marketing message, with its culture and terms
 * acceptance.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

data class MMSubmitActionRequest(
    @SerializedName("marketingMessageId") val marketingMessageId: Int,
    @SerializedName("culture") val culture: String,
    @SerializedName("termsAccepted") val termsAccepted: Boolean
)
