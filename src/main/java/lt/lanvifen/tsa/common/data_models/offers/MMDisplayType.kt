/*
 * Display states of a marketing message, which Gson serializes as Short, Full or Closed.
 */
package lt.lanvifen.tsa.common.data_models.offers

import com.google.gson.annotations.SerializedName

enum class MMDisplayType {
    @SerializedName("Short") SHORT,
    @SerializedName("Full") FULL,
    @SerializedName("Closed") CLOSED
}
