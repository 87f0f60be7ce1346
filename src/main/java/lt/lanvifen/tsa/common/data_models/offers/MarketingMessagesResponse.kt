/*
 * Gson response wrapping the list of marketing messages; asEmpty gives an empty, non-null list as
 * a default.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

data class MarketingMessagesResponse(
    @SerializedName("marketingMessages") val marketingMessages: List<MarketingMessage>?
) {

    companion object {
        @JvmStatic
        fun asEmpty() = MarketingMessagesResponse(emptyList())
    }
}
