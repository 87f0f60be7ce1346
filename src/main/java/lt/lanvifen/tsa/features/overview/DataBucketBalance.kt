/*
 * Holds the display values of a data balance: the BucketBalanceModel fields plus a roaming ratio,
 * roaming amounts and extra unlimited flags.
 */
package lt.lanvifen.tsa.features.overview

import androidx.annotation.StringRes
import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType

/**
 * The presenter casts data models to this class. The roaming amounts are nullable, while
 * usedRatioRoaming always needs a value.
 */
class DataBucketBalance(
        @StringRes override val title: Int,
        override val balanceType: BalanceType,
        override val isUnlimited: Boolean,
        override val usedRatio: BigDecimal,
        val usedRatioRoaming: BigDecimal,
        override val allocatedAmount: BucketBalanceModel.BucketAmount,
        override val remainingAmount: BucketBalanceModel.BucketAmount,
        val allocatedRoamingAmount: BucketBalanceModel.BucketAmount?,
        val remainingRoamingAmount: BucketBalanceModel.BucketAmount?,
        override val isShowDetailsVisible: Boolean,
        val isUnlimitedRoaming: Boolean,
        val isUnlimitedEu: Boolean
) : BucketBalanceModel
