/*
 * Wraps the list of recurring refills that Gson reads under recurringRefills, and offers an empty
 * instance and a check for it.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class RecurringRefillData(
        @SerializedName("recurringRefills")
        val recurringRefills: List<RecurringRefill>
) {
    companion object {
        @JvmStatic
        fun asEmpty() = RecurringRefillData(emptyList())
    }

    /**
     * Data class equality compares the lists, so this is true exactly when the list has no
     * entries.
     */
    fun isEmpty() =
            this == asEmpty()
}
