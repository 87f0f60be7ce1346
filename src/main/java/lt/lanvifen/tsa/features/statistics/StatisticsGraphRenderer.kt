/*
 * Drives a LineChart that plots per-period Statistic values for one StatsType at a time. The
 * constructor styles the axes and chart once and obtains the per-type renderers from
 * StatisticsGraphFactory. showData then turns the statistics into entries, lets the type's line
 * renderer adjust the axes and entries, installs a new marker, replaces the chart data and
 * highlights the last point. While the data set is styled, the line renderer paints it and the
 * entries are also turned into a spoken content description for screen readers.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.renderer.YAxisRenderer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.reader.DateToVoice

class StatisticsGraphRenderer(
    private val context: Context,
    private val lineChart: LineChart,
    private val stringRes: StatisticsStringRes,
    private val priceFormatter: PriceFormatter
) {

    companion object {
        /**
         * Offset passed to the marker view on every showData call.
         */
        const val OFFSET_MARKER = 6f
    }

    /**
     * Looked up with getValue in showData and setupDataSet, so a missing type throws
     * NoSuchElementException.
     */
    private val renderersLine: Map<StatsType, StatisticsLineRenderer<Statistic>>
    private val renderersMarker: Map<StatsType, StatisticsMarkerContentRenderer>

    init {
        val xAxis = lineChart.xAxis
        with(xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(true)
            setDrawGridLines(false)
            granularity = 1f
            // Paired with axisMaximum = size - 0.5 in showData, this leaves half a step of space
            // on each side: for 6 entries at x 0 to 5 the axis spans -0.5 to 5.5, so the end
            // points are not drawn on the chart edge.
            axisMinimum = -0.5f
            textColor = ContextCompat.getColor(context, R.color.text_primary)
            textSize = 12f
            yOffset = 10f
            typeface = ResourcesCompat.getFont(context, R.font.sans_medium)
            axisLineColor = ContextCompat.getColor(context, R.color.text_primary)
        }

        val yAxisLeft = lineChart.getAxis(YAxis.AxisDependency.LEFT)
        with(yAxisLeft) {
            setDrawAxisLine(false)
            granularity = 1f // interval 1
            gridLineWidth = 1f
            gridColor = ContextCompat.getColor(context, R.color.grey300)
            textColor = ContextCompat.getColor(context, R.color.text_primary)
            textSize = 12f
            typeface = ResourcesCompat.getFont(context, R.font.sans_regular)
            setDrawZeroLine(false)
        }
        // Only the left axis is configured above, so the right one is switched off rather than
        // shown with default styling.
        lineChart.getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false

        with(lineChart) {
            invalidate() // refresh
            setTouchEnabled(true) // allow touching the chart
            setDragEnabled(false) // disable panning
            setScaleEnabled(false) // disable scaling
            setPinchZoom(false)
            // Empty description and no-data text keep the chart blank instead of showing library
            // placeholder text.
            description.text = ""
            setNoDataText("")
            legend.isEnabled = false
            setDrawGridBackground(false)
            animateY(750)
            // Adds 20 to the bottom offset, giving room below the x-axis labels that yOffset = 10
            // pushes down.
            setExtraOffsets(0f, 0f, 0f, 20f)
        }

        renderersLine = StatisticsGraphFactory.createLineRenderers(context, stringRes)
        renderersMarker = StatisticsGraphFactory.createMarkerContentRenderers(
            context,
            stringRes,
            priceFormatter
        )
    }

    fun showData(
        statistics: List<Statistic>,
        statsType: StatsType
    ) {
        val lineRenderer = renderersLine.getValue(statsType)
        val xAxis = lineChart.xAxis
        val yAxisLeft = lineChart.getAxis(YAxis.AxisDependency.LEFT)

        // Entries come from StatsUtils; their data is later cast back to Statistic, so each entry
        // must carry one.
        val value = StatsUtils.chartEntriesFromStats(statistics, statsType)
        xAxis.axisMaximum = (value.size - 0.5f)
        // One label per entry, with granularity 1, gives one x-axis label per point.
        xAxis.labelCount = value.size

        // Each call builds a fresh marker with a newly created map of marker-content renderers for
        // the chosen type.
        val markerView = MarkerView(context).also {
            it.setupMarkerView(
                statsType,
                StatisticsGraphFactory
                    .createMarkerContentRenderers(context, stringRes, priceFormatter),
                OFFSET_MARKER
            )
        }
        // The line renderer may change both axes and returns the entries that are actually plotted
        // and highlighted.
        val dataSet = lineRenderer.recalculateEntries(xAxis, yAxisLeft, value)
        lineChart.also {
            it.marker = markerView
            // Clearing before assigning the new LineData drops the previous type's data set before
            // the new one is added.
            it.clear()
            it.data = LineData(setupDataSet(statsType, dataSet))
            it.notifyDataSetChanged()
        }
        // Runs after the data is set and refreshed so the highlight and marker land on the newest
        // point.
        highlightLastValue(dataSet, lineChart)
    }

    /**
     * Styles a single linear data set with no circles, values or fill, then hands it to the type's
     * line renderer and wraps it in a one-item list for LineData.
     */
    private fun setupDataSet(statsType: StatsType, values: List<Entry>): List<LineDataSet> =
        LineDataSet(values, "DataSet").apply {
            color = ContextCompat.getColor(context, R.color.grey900)
            lineWidth = 1.5f
            setDrawValues(false)
            setDrawIcons(true)
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawHighlightIndicators(false)
            mode = LineDataSet.Mode.LINEAR
            setDrawFilled(false)
            renderersLine.getValue(statsType).paintEntries(values, this)
            setContentDescription(values, statsType)
        }.let(::listOf)

    /**
     * Builds the chart's accessibility text from every entry: each contributes a newline, its
     * spoken year-month and amount, and another newline, so two entries give "\nmonth1
     * amount1\n\nmonth2 amount2\n". The unchecked cast throws ClassCastException if an entry's
     * data is not a Statistic.
     */
    private fun setContentDescription(values: List<Entry>, statsType: StatsType) {
        var contentDescription = ""

        values.forEach { value ->
            val statistic = value.data as Statistic
            val month = DateToVoice.formatYearMonth(statistic.dateAsString)
            var amount = ""

            when (statsType) {
                StatsType.DATA -> {
                    amount = convertDataToVoice(statistic)
                }

                StatsType.MIN -> {
                    amount = "${StatsUtils.decimalFormatShort.format(statistic.min)} ${
                        context.getString(R.string.statistics_stats_min)
                    }"
                }

                StatsType.SMS -> {
                    amount = "${StatsUtils.decimalFormatShort.format(statistic.sms)} ${
                        context.getString(R.string.statistics_stats_sms)
                    }"
                }
            }

            contentDescription = "$contentDescription\n$month $amount\n"
        }

        lineChart.contentDescription = contentDescription
    }

    /**
     * Chooses a byte unit from the data size, scales the value into that unit, and appends the
     * unit's spoken word from stringRes. Only the GB branch uses the longer decimalFormat; the
     * others use decimalFormatShort.
     */
    private fun convertDataToVoice(stat: Statistic): String {
        val statDataType = StatsUtils.dataTypeBySize(stat.data)
        val statDataTypeSize = StatsUtils.transformDataValue(stat.data, statDataType)
        val unitVoice = stringRes.resStatsDataTypeToVoice(statDataType)
        var convertedData = when (statDataType) {
            StatsDataUnitType.B -> {
                "${StatsUtils.decimalFormatShort.format(statDataTypeSize)} $unitVoice"
            }
            StatsDataUnitType.KB -> {
                "${StatsUtils.decimalFormatShort.format(statDataTypeSize)} $unitVoice"
            }
            StatsDataUnitType.MB -> {
                "${StatsUtils.decimalFormatShort.format(statDataTypeSize)} $unitVoice"
            }
            StatsDataUnitType.GB -> {
                "${StatsUtils.decimalFormat.format(statDataTypeSize)} $unitVoice"
            }
        }
        // Every comma becomes the localized spoken word for comma with spaces around it, so a
        // screen reader pronounces a comma decimal separator instead of pausing on it.
        convertedData = convertedData.replace(
            ",",
            " ${context.getString(R.string.LblTalkBackComma)} "
        )
        return convertedData
    }

    private fun bindYAxisTopLabelRenderer(lineChart: LineChart, label: String) {
        lineChart.rendererLeftYAxis = object : YAxisRenderer(
            lineChart.viewPortHandler,
            lineChart.axisLeft,
            lineChart.getTransformer(YAxis.AxisDependency.LEFT)
        ) {
            override fun drawYLabels(
                c: Canvas,
                fixedPosition: Float,
                positions: FloatArray,
                offset: Float
            ) {
                super.drawYLabels(c, fixedPosition, positions, offset)
                c.drawText(
                    label,
                    0,
                    label.length,
                    fixedPosition,
                    lineChart.axisLeft.textSize,
                    mAxisLabelPaint
                )
            }
        }
    }

    /**
     * Highlights the last entry in data set 0; an empty list is skipped because last() would
     * throw.
     */
    private fun highlightLastValue(values: List<Entry>, lineChart: LineChart) {
        if (values.isNotEmpty()) {
            val lastEntry = values.last()
            lineChart.highlightValue(lastEntry.x, lastEntry.y, 0)
        }
    }
}
