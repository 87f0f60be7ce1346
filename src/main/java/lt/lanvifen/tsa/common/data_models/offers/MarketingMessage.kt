/*
 * Marketing message parsed by Gson and exposed as an Offer. Its raw type string is parsed to Type
 * each time it is read, and that type drives action: three submit-style types map to
 * SubmitMarketingMessage and all others to Unknown. content builds HTML from title and
 * description, and actionText is read from typeSpecificFields.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

class MarketingMessage(
    @SerializedName("id") override val id: Int,
    @SerializedName("priority") val priority: Int,
    @SerializedName("title") val title: String,
    //Short message text
    @SerializedName("annotation") val annotation: String,
    //Full message text
    @SerializedName("content") val description: String,
    //Full message apps only text
    @SerializedName("contentMobile") val contentMobile: String,
    @SerializedName("images") val images: List<MarketinMessageImage>,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("positions") val positions: List<String>,
    @SerializedName("pages") val pages: List<String>,
    @SerializedName("type") private val rawType: String,
    @SerializedName("activeTo") val activeTo: String,
    @SerializedName("typeSpecificFields") val typeSpecificFields: MMTypeSpecificFields
) : Offer {
    override var planTarrifsLink: String? = null
        private set
    override var planTermsLink: String? = null
        private set

    override val actionText: String?
        get() = typeSpecificFields.actionText


    fun getImageWithType(imageType: MarketinMessageImage.Type): MarketinMessageImage? {
        // Returns the first image of that type, or null when none matches; any later image of the
        // same type is ignored.
        return images.firstOrNull { it.type == imageType }
    }

    override val content: String
        get() = (if (title.startsWith("<p")) title.replace(
            "<p>",
            "<p style=\"font-size: 24px;\">"
        ) else "<p style=\"font-size: 24px;\">$title</p>") + description
    override val action: Offer.Action
        get() = when (type) {
            Type.DirectoAction -> Offer.Action.SubmitMarketingMessage
            Type.DirectoActionNBO -> Offer.Action.SubmitMarketingMessage
            Type.SalesToolAction -> Offer.Action.SubmitMarketingMessage
            else -> Offer.Action.Unknown
        }

    val type: Type
        get() = try {
            Type.valueOf(rawType)
        } catch (e: IllegalArgumentException) {
            Type.Unknown
        }

    companion object {

        /**
         * True only for the three link-click types; the type is passed in rather than read from a
         * message.
         */
        fun isLinkClick(type: Type): Boolean {
            return type == Type.LinkClick || type == Type.LinkClickNBO || type == Type.LinkClickToEshop
        }
    }

    enum class Type {
        DirectoActionNBO,
        DirectoAction,
        SalesToolAction,
        LinkClick,
        LinkClickNBO,
        LinkClickToEshop,
        Info,
        Unknown
    }
}
