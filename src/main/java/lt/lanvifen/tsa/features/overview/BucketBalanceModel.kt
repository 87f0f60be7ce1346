/*
 * Read-only description of one balance bucket for display: its used share, allocated and remaining
 * amounts, and flags for unlimited and details visibility.
 */
package lt.lanvifen.tsa.features.overview

import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType

interface BucketBalanceModel {

    val title: Int

    val balanceType: BalanceType

    val usedRatio: BigDecimal

    val allocatedAmount: BucketAmount

    val remainingAmount: BucketAmount

    val isUnlimited: Boolean

    val isShowDetailsVisible: Boolean

    data class BucketAmount(val amount: String, val unit: String = "")
}
