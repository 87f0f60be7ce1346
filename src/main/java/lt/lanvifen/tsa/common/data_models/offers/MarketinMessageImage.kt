/*
 * Image of a marketing message whose raw type string is parsed each time type is read, falling
 * back to Unknown.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MarketinMessageImage(
    @SerializedName("url") val url: String,
    @SerializedName("type") private val rawType: String
) : Serializable {
    enum class Type {
        Main,
        MainMobile,
        OtherSize1,
        OtherSize2,
        Unknown
    }

    val type
        get() = try {
            // valueOf needs an exact, case-sensitive match, so "main" resolves to Unknown.
            Type.valueOf(rawType)
        } catch (e: IllegalArgumentException) {
            Type.Unknown
        }
}
