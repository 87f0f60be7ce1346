package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

/**
 * Body of the alias change: the new name shown for the number.
 */
data class ChangeAliasRequest(
    @SerializedName("alias")
    val alias: String
)
