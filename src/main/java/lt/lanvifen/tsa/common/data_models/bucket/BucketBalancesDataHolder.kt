/*
 * Pairs an optional old balance with an optional new balance, and both default to null.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import kotlin.jvm.JvmStatic

data class BucketBalancesDataHolder(
        val oldBalanceData: BucketBalanceData? = null,
        val newBalanceData: NewBucketBalanceData? = null
) {

    companion object {

        /**
         * Unlike the null constructor defaults, this fills both sides with their own empty values.
         */
        @JvmStatic
        fun asEmpty() = BucketBalancesDataHolder(
                oldBalanceData = BucketBalanceData.asEmpty(),
                newBalanceData = NewBucketBalanceData.asEmpty()
        )
    }
}
