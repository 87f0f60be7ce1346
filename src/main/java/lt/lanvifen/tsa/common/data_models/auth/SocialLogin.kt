/*
 * Maps capitalized JSON keys onto a social network's connection flag and name.
 */
package lt.lanvifen.tsa.common.data_models.auth

import com.google.gson.annotations.SerializedName

data class SocialLogin(
  @SerializedName("IsConnected") val isConnected: Boolean,
  @SerializedName("NetworkName") val networkName: String
)
