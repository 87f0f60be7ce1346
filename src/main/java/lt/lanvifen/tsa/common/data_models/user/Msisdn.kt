/*
 * Gson model of one phone line. The JSON "msisdn" field maps to phoneNumberNoCode. alias is the
 * only mutable field.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class Msisdn(
    @SerializedName("msisdn")
    val phoneNumberNoCode: String,
    @SerializedName("alias")
    var alias: String,
    @SerializedName("admin")
    val admin: Boolean,
    @SerializedName("important")
    val important: Boolean,
    @SerializedName("isESim")
    val isESim: Boolean,
    @SerializedName("type")
    val type: MsisdnType
) {

    /**
     * Gson reads these from the JSON strings in SerializedName, so "Mbb" becomes MOBILE.
     */
    enum class MsisdnType {
        @SerializedName("Mbb")
        MOBILE,
        @SerializedName("Voice")
        VOICE,
        @SerializedName("Fttp")
        FTTP,
        @SerializedName("Other")
        OTHER
    }

    /**
     * Phone-number prefix strings; nothing in this class uses them.
     */
    companion object {
        const val COUNTRY_CODE_LT = "370"

        const val LOCAL_CODE = "0"

        const val OLD_LOCAL_CODE = "8"
    }

}
