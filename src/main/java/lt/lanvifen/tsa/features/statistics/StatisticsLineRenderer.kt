/*
 * Describes how one StatsType's chart line is drawn: painting entries, giving a top axis label,
 * and adjusting axes and entries before plotting. Default methods read each entry's attached data
 * back as T.
 */
package lt.lanvifen.tsa.features.statistics

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import lt.lanvifen.tsa.common.data_models.statistics.StatsType

interface StatisticsLineRenderer<T> {

    val type: StatsType

    fun paintEntries(values: List<Entry>, baseDataSet: BaseDataSet<Entry>)

    fun topYAxisLabel(entries: List<Entry>): String

    fun recalculateEntries(
        xAxis: XAxis,
        yAxis: YAxis,
        entries: List<Entry>
    ): List<Entry>

    fun dataEntries(entries: List<Entry>): List<T> = entries.map(::dataEntry)

    /**
     * The cast is unchecked, so a mismatched data type fails only where the result is used.
     */
    fun dataEntry(entry: Entry): T {
        @Suppress("UNCHECKED_CAST")
        return entry.data as T
    }

    /**
     * Returns null for any position outside the list instead of throwing.
     */
    fun dataEntryByPos(entries: List<Entry>, position: Int): T? =
        if (position in entries.indices) dataEntry(entries[position]) else null

}
