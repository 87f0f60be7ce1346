/*
 * Gson wrapper holding every global message item from the globalMessages key.
 */
package lt.lanvifen.tsa.common.data_models.global_messages

import com.google.gson.annotations.SerializedName

data class GlobalMessagesResponse(
    @SerializedName("globalMessages")
    val globalMessages: List<GlobalMessagesResponseItem>
)
