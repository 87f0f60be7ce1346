/*
 * Response holding one token, read by Gson from "token".
 */
package lt.lanvifen.tsa.common.data_models.chatbot

import com.google.gson.annotations.SerializedName

data class ChatbotTokenResponse(
    @SerializedName("token")
    val token: String
)
