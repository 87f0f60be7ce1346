/*
 * Prepares a line chart for the MIN statistic type with the y values left as they are.
 * recalculateEntries derives a label step, sets the y-axis range from it, and formats y labels
 * with the translated unit and x labels with each entry's date. paintEntries marks every point
 * with a red box icon and colors the data set red.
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

class StatisticsLineRendererMin(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsLineRenderer<Statistic> {

    override val type = StatsType.MIN

    /**
     * Resolved once at construction and captured by every y-axis formatter this instance creates.
     */
    private val unitTypeTranslation = stringRes.resStatsUnitType(StatsUnitType.MIN)

    override fun recalculateEntries(xAxis: XAxis, yAxis: YAxis, entries: List<Entry>): List<Entry> {
        // Unlike the DATA renderer, entries are not rescaled here, so the axis range follows the
        // raw y values.
        val labelStep = entries.stepSize()

        yAxis.axisMaximum = entries.maxValueY(labelStep)
        yAxis.axisMinimum = entries.minValueY(labelStep)
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return StatsUtils.decimalFormatShort.format(value) + " " + unitTypeTranslation
            }
        }

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                // The x value is truncated to an index, e.g. 3.9 gives 3. The formatter keeps a
                // reference to this entries list, so later label draws read those same entries.
                val entry = dataEntryByPos(entries, value.toInt())
                return TimeProviderUtils.printDateWithDashFormat(entry?.date)
            }
        }
        return entries
    }

    override fun topYAxisLabel(entries: List<Entry>) =
        stringRes.resStatsUnitType(StatsUnitType.MIN)

    override fun paintEntries(values: List<Entry>, baseDataSet: BaseDataSet<Entry>) {
        values.forEach { it.icon = ContextCompat.getDrawable(context, R.drawable.box_red) }
        baseDataSet.color = ContextCompat.getColor(context, R.color.red)
    }
}
