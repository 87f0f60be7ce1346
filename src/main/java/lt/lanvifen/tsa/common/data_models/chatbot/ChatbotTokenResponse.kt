package lt.lanvifen.tsa.common.data_models.chatbot

import com.google.gson.annotations.SerializedName

/**
 * Answer of /chatbot/token: the token handed on to the chat window.
 */
data class ChatbotTokenResponse (
    @SerializedName("token")
    val token: String
)
