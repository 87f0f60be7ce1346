/*
 * Immutable carrier for a minutes bucket's balance figures. It implements BucketBalanceModel so
 * shared overview code can handle it, and it adds nothing beyond the interface's properties.
 */
package lt.lanvifen.tsa.features.overview

import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType

class MinutesBucketBalance(
    override val title: Int,
    override val balanceType: BalanceType,
    override val isUnlimited: Boolean,
    override val usedRatio: BigDecimal,
    override val allocatedAmount: BucketBalanceModel.BucketAmount,
    override val remainingAmount: BucketBalanceModel.BucketAmount,
    override val isShowDetailsVisible: Boolean
) : BucketBalanceModel
