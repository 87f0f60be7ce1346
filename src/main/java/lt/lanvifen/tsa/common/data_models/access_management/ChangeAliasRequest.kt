/*
 * Request body carrying one alias, written by Gson as "alias".
 */
package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

data class ChangeAliasRequest(
    @SerializedName("alias")
    val alias: String
)
