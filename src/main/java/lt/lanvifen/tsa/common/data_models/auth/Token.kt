/*
 * Holds the auth token fields parsed from a JSON response by Gson.
 */
package lt.lanvifen.tsa.common.data_models.auth

import com.google.gson.annotations.SerializedName

data class Token(
        @SerializedName("id_token") val idToken: String,
        @SerializedName(value = "access_token", alternate = ["token"]) val accessToken: String,
        @SerializedName(value = "token_type", alternate = ["grantType"]) val grantType: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("expiresIn") val expiresIn: Int
)
