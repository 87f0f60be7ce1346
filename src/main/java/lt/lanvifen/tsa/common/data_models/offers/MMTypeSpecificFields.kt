/*
 * Per-type extras of a marketing message, each nullable because the JSON may omit it, and
 * Serializable so it can travel with its message.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MMTypeSpecificFields(
    @SerializedName("actionText") val actionText: String?,
    @SerializedName("termsAndConditionsText") val termsAndConditionsText: String?,
    @SerializedName("link") val link: String?
) : Serializable
