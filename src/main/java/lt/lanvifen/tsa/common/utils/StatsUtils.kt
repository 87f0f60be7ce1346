/*
 * Helpers for the statistics screen: choosing MB or GB from data sizes, converting byte values to
 * that unit, formatting numbers with a comma decimal separator and turning statistics into chart
 * entries. The List<Entry> extensions then give axis step and bounds from those entries' y values.
 */
package lt.lanvifen.tsa.common.utils

import com.github.mikephil.charting.data.Entry
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.features.statistics.StatsConstants
import kotlin.math.max
import kotlin.math.min

object StatsUtils {

    // 512 MB in bytes
    private val gbThreshold = BigDecimal(5.36870912E08)

    val decimalFormatShort: DecimalFormat by lazy {
        // The pattern has no fraction digits, so values are rounded to whole numbers, for example
        // 12.6 gives "13".
        DecimalFormat("#")
    }
    val decimalFormatNoTrailingZeros: DecimalFormat by lazy {
        val decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
        }
        // Up to two decimals with trailing zeros dropped: 1.5 gives "1,5" and 2.0 gives "2".
        DecimalFormat("#.##", decimalFormatSymbols)
    }

    val decimalFormat: DecimalFormat by lazy {
        val decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
        }
        // Always two decimals: 1.5 gives "1,50".
        DecimalFormat("0.00", decimalFormatSymbols)
    }

    fun dataTypeBySize(statistics: List<Statistic>): StatsDataUnitType {
        // An empty list has no maximum to measure, so it falls back to MB.
        if (statistics.isEmpty()) {
            return StatsDataUnitType.MB
        }

        val statisticDataSize = statistics.maxOf { it.data }
        return dataTypeBySize(statisticDataSize)
    }

    fun dataTypeBySize(statisticDataSize: BigDecimal): StatsDataUnitType = when {
        statisticDataSize > gbThreshold -> StatsDataUnitType.GB
        else -> StatsDataUnitType.MB
    }

    fun transformDataValue(dataValue: BigDecimal, statsDataUnitType: StatsDataUnitType): BigDecimal {
        // Zero and negative values return zero before any division.
        return if (dataValue <= BigDecimal.ZERO) {
            BigDecimal.ZERO
        } else {
            when (statsDataUnitType) {
                StatsDataUnitType.B -> dataValue
                StatsDataUnitType.KB -> dataValue.divide(StatsConstants.kbInBB)
                StatsDataUnitType.MB -> dataValue.divide(StatsConstants.mbInBB)
                StatsDataUnitType.GB -> dataValue.divide(StatsConstants.gbInBB)
            }
        }
    }

    fun chartEntriesFromStats(statistics: List<Statistic>, statsType: StatsType): List<Entry> {
        // After sorting by date, x is the list index rather than the date, so points are evenly
        // spaced whatever the gaps between dates.
        return statistics
            .sortedBy { it.date }
            .mapIndexed { index, statistic ->
                Entry(index.toFloat(), statistic.rawDataByType(statsType).toFloat()).apply {
                    // The source Statistic is attached so it can be read back from a selected
                    // Entry.
                    data = statistic
                }
            }
    }

    fun getReceiverPhoneNumber(activePhone: String) =
        MsisdnUtils.extractFrom(activePhone)
}

/**
 * The step is 20% of the largest y: a maximum of 50 gives 10; an empty list gives 2.
 */
fun List<Entry>.stepSize(): Float {
    if (isEmpty()) {
        return 2f
    }
    val entriesValues = map { it.y }
    val maxEntryValue = entriesValues.reduce { acc, mx -> max(acc, mx) }
    return maxEntryValue * 0.2f
}

/**
 * The offset adds headroom above the largest y: values 3, 7 and 5 with offset 1 give 8.
 */
fun List<Entry>.maxValueY(offset: Float = 0f): Float {
    if (isEmpty()) {
        return 0f
    }
    val entriesValues = map { it.y }
    return entriesValues.reduce { acc, mx -> max(acc, mx) } + offset
}

/**
 * The offset is subtracted below the smallest y: values 3, 7 and 5 with offset 1 give 2.
 */
fun List<Entry>.minValueY(offset: Float = 0f): Float {
    if (isEmpty()) {
        return 0f
    }
    val entriesValues = map { it.y }
    return entriesValues.reduce { acc, mx -> min(acc, mx) } - offset
}
