package lt.lanvifen.tsa.common.data_models.global_messages

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so absent keys arrive as null. linkType is also
 * null when its value matches no LinkType string.
 */
data class GlobalMessagesResponseItem(
    @SerializedName("colorCode")
    val colorCode: String,
    @SerializedName("messageTitle")
    val messageTitle: String,
    @SerializedName("messageText")
    val messageText: String,
    /** Message link title */
    @SerializedName("linkText")
    val linkText: String?,
    /** url, app location constant, etc. */
    @SerializedName("link")
    val link: String?,
    /** Defines link type: URL, app location or none */
    @SerializedName("linkType")
    val linkType: LinkType?,
    /** Message appearance place */
    @SerializedName("client")
    val client: Client,
    /** Message targeted group */
    @SerializedName("targetGroup")
    val targetGroup: String
)
