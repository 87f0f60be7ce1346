/*
 * Wrapper for the list of plan order histories parsed from the histories key.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidPlanOrderHistoryData(
        @SerializedName("histories")
        val prepaidPlanOrderHistories: List<PrepaidPlanOrderHistory>
) {
        /**
         * Data class equality makes this true exactly when the list is empty, since asEmpty wraps
         * an empty list.
         */
        fun isEmpty(): Boolean = this == asEmpty()

        companion object {
                @JvmStatic fun asEmpty() = PrepaidPlanOrderHistoryData(emptyList())
        }
}
