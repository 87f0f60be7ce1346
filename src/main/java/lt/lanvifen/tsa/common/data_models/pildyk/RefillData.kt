/*
 * Wraps the past refill records that Gson reads under records, and offers an empty instance and a
 * check for it.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class RefillData(
        @SerializedName("records")
        val records: List<Record>
) {
    companion object {
        @JvmStatic
        fun asEmpty() = RefillData(emptyList())
    }

    /**
     * True exactly when records is an empty list, since data class equality compares the lists.
     */
    fun isEmpty() =
            this == asEmpty()
}
