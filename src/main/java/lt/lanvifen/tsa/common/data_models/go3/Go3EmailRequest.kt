/*
 * Request body with one email address, written by Gson as "email".
 */
package lt.lanvifen.tsa.common.data_models.go3

import com.google.gson.annotations.SerializedName

data class Go3EmailRequest(
    @SerializedName("email")
    val email: String
)
