/*
 * Mutable holder for one balance type's allocated and remaining amounts, its expiry date and its
 * unlimited flags. Each getter builds a new BucketDataValueFormatter for balanceType and converts
 * the matching amount, so its result follows the current var values.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import java.math.BigDecimal
import java.util.Date

import lt.lanvifen.tsa.features.overview.BucketDataValueFormatter

data class AppBalance @JvmOverloads constructor(
	val balanceType: BalanceType,
	var allocatedBalance: BigDecimal = BigDecimal.ZERO,
	var remainingBalance: BigDecimal = BigDecimal.ZERO,
	var expiryDate: Date? = null,
	var isHasMultipleBuckets: Boolean = false,
	var isUnlimited: Boolean = false,
	var isUnlimitedEu: Boolean = false
) {
	fun getAllocatedDataValueHolder(): BucketDataValueFormatter {
		return BucketDataValueFormatter(
			balanceType
		).convertValueToValueHolder(allocatedBalance)
	}

	fun getRemainingDataValueHolder(): BucketDataValueFormatter {
		return BucketDataValueFormatter(
			balanceType
		).convertValueToValueHolder(remainingBalance)
	}

	/**
	 * Immutable roaming pair, kept apart from the outer class's mutable fields.
	 */
	data class RemainingRoamingBalance(
		val remainingRoamingBalance: BigDecimal,
		val allocatedRoamingBalance: BigDecimal,
		val balanceType: BalanceType
	)
}
