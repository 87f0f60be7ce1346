/*
 * Prepares a line chart for the SMS statistic type without changing any y value.
 * recalculateEntries computes a label step, bounds the y axis with it, labels y values with the
 * translated SMS unit and labels x positions with entry dates. paintEntries gives every point a
 * green box icon and the data set a green color.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.data_models.statistics.StatsUnitType
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.maxValueY
import lt.lanvifen.tsa.common.utils.minValueY
import lt.lanvifen.tsa.common.utils.stepSize
import lt.lanvifen.tsa.common.utils.time_providers.TimeProviderUtils

class StatisticsLineRendererSms(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsLineRenderer<Statistic> {
    override val type = StatsType.SMS

    /**
     * Looked up once when the renderer is built, so every y label from this instance uses the same
     * string.
     */
    private val unitTypeTranslation = stringRes.resStatsUnitType(StatsUnitType.SMS)

    override fun recalculateEntries(xAxis: XAxis, yAxis: YAxis, entries: List<Entry>): List<Entry> {
        val labelStep = entries.stepSize()

        yAxis.axisMaximum = entries.maxValueY(labelStep)
        yAxis.axisMinimum = entries.minValueY(labelStep)
        // Each label is the short-formatted value, a single space, then the translated SMS unit
        // string.
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return StatsUtils.decimalFormatShort.format(value) + " " + unitTypeTranslation
            }
        }

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                // The float axis position is truncated to an index before the entry lookup, e.g.
                // 1.5 selects position 1.
                val entry = dataEntryByPos(entries, value.toInt())
                return TimeProviderUtils.printDateWithDashFormat(entry?.date)
            }
        }
        return entries
    }

    override fun topYAxisLabel(entries: List<Entry>) =
        stringRes.resStatsUnitType(StatsUnitType.SMS)

    override fun paintEntries(values: List<Entry>, baseDataSet: BaseDataSet<Entry>) {
        // Every entry gets the green box icon, replacing any icon set earlier, and the data set
        // color is set afterwards.
        values.forEach { it.icon = ContextCompat.getDrawable(context, R.drawable.box_green) }
        baseDataSet.color = ContextCompat.getColor(context, R.color.green)
    }
}
