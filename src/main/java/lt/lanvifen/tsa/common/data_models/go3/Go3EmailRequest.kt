package lt.lanvifen.tsa.common.data_models.go3

import com.google.gson.annotations.SerializedName

/**
 * Body of the Go3 email update: the new email of the Go3 account.
 */
data class Go3EmailRequest (
    @SerializedName("email")
    val email: String
)
