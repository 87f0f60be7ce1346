package lt.lanvifen.tsa.common.data_models.smartmaster

import com.google.gson.annotations.SerializedName

/**
 * Repairs found by a repair history search. repairs is null when the JSON has no "items".
 */
data class RepairsHistoryResponse(
    @SerializedName("items")
    val repairs: List<Repair>?
)
