/*
 * Prepares a line chart for the DATA statistic type. recalculateEntries picks one display unit
 * from the entries and rescales every entry's y value into that unit in place. It then sets the
 * y-axis range and unit labels from the rescaled values, and date labels on the x axis.
 * paintEntries gives each point a blue box icon and the data set a blue line.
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
import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.maxValueY
import lt.lanvifen.tsa.common.utils.minValueY
import lt.lanvifen.tsa.common.utils.stepSize
import lt.lanvifen.tsa.common.utils.time_providers.TimeProviderUtils

class StatisticsLineRendererData(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsLineRenderer<Statistic> {

    override val type = StatsType.DATA

    override fun recalculateEntries(
        xAxis: XAxis,
        yAxis: YAxis,
        entries: List<Entry>
    ): List<Entry> {
        // Both unit lookups run before the rescale on the next step changes the y values, so the
        // unit and its label come from the same unscaled entries.
        val dataUnitForDisplay = StatsUtils.dataTypeBySize(dataEntries(entries))
        val scaleName = stringRes.resStatsDataType(StatsUtils.dataTypeBySize(dataEntries(entries)))
        rebindEntryValuesByScale(dataUnitForDisplay, entries)

        // Step and axis bounds are taken after rescaling, so the range is in the same unit as the
        // plotted values and the label suffix.
        val labelStep = entries.stepSize()

        yAxis.axisMaximum = entries.maxValueY(labelStep)
        yAxis.axisMinimum = entries.minValueY(labelStep)
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return StatsUtils.decimalFormatShort.format(value) + " " + scaleName
            }
        }

        // value.toInt() truncates, so an axis position such as 2.7 looks up entry 2. A null
        // entry's date is passed on to printDateWithDashFormat as null.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                val entry = dataEntryByPos(entries, value.toInt())
                return TimeProviderUtils.printDateWithDashFormat(entry?.date)
            }
        }
        return entries
    }

    override fun topYAxisLabel(entries: List<Entry>) =
        stringRes.resStatsDataType(StatsUtils.dataTypeBySize(dataEntries(entries)))

    override fun paintEntries(values: List<Entry>, baseDataSet: BaseDataSet<Entry>) {
        values.forEach { it.icon = ContextCompat.getDrawable(context, R.drawable.box_blue) }
        baseDataSet.color = ContextCompat.getColor(context, R.color.blue)
    }

    /**
     * Rebinds every [Entry.y] value to the given data unit scale.
     */
    private fun rebindEntryValuesByScale(
        scaleToTransform: StatsDataUnitType,
        entries: List<Entry>
    ): List<Entry> {
        // The Float goes through its decimal string, so 0.1f becomes BigDecimal 0.1 rather than
        // the float's exact binary value. The same Entry objects are mutated, and the input list
        // itself is returned.
        entries.forEach {
            val oldValDec = it.y.toString().toBigDecimal()
            it.y = StatsUtils.transformDataValue(oldValDec, scaleToTransform).toFloat()
        }
        return entries
    }
}
