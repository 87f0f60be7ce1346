/*
 * Gson-mapped message placement: a client name plus the paths that display it.
 */
package lt.lanvifen.tsa.common.data_models.global_messages

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("name")
    val name: String,
    @SerializedName("pathsToDisplay")
    val pathsToDisplay: List<String>
)
