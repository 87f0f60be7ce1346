/*
 * Holds 1024-based byte multiples, as Double and BigDecimal, for unit conversion. For example,
 * 1572864 bytes / mbInB gives 1.5.
 */
package lt.lanvifen.tsa.features.statistics

import java.math.BigDecimal

object StatsConstants {
	const val kbInB: Double = 1024.0
	const val mbInB: Double = 1024.0 * 1024.0
	const val gbInB: Double = 1024.0 * 1024.0 * 1024.0

	/**
	 * These are powers of two, so building them from Double keeps them exact.
	 */
	val kbInBB: BigDecimal = BigDecimal(kbInB)
	val mbInBB: BigDecimal = BigDecimal(mbInB)
	val gbInBB: BigDecimal = BigDecimal(gbInB)
}
