/*
 * Gson maps the attachSsnChallengeUrl JSON field onto the same-named property.
 */
package lt.lanvifen.tsa.common.data_models.attach_msisdn

import com.google.gson.annotations.SerializedName

data class InitiateAttachExternalProviderResponse(
  @SerializedName("attachSsnChallengeUrl") val attachSsnChallengeUrl: String
)
