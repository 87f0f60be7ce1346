/*
 * Builds the pieces of the statistics chart: the renderer that owns a LineChart, and the per-type
 * line and marker-content renderers it looks up by StatsType. Each map is built by walking every
 * StatsType entry through an exhaustive when, so adding an enum value fails to compile until a
 * renderer is added here. The maps are keyed by each renderer's own type property, so a renderer
 * that reports the wrong type would overwrite another entry and leave a key missing, which makes
 * the callers' getValue throw.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.utils.PriceFormatter

object StatisticsGraphFactory {

    /**
     * JvmStatic lets Java callers use this as a plain static method on the class.
     */
    @JvmStatic
    fun createDefault(
        context: Context,
        stringRes: StatisticsStringRes,
        priceFormatter: PriceFormatter,
        lineChart: LineChart
    ): StatisticsGraphRenderer = StatisticsGraphRenderer(
        context = context,
        lineChart = lineChart,
        stringRes = stringRes,
        priceFormatter = priceFormatter
    )

    /**
     * Creates one line renderer per StatsType; StatisticsGraphRenderer reads this map with
     * getValue, so every type must end up present.
     */
    fun createLineRenderers(
        context: Context,
        stringRes: StatisticsStringRes
    ): Map<StatsType, StatisticsLineRenderer<Statistic>> =
        StatsType.entries
            .map {
                when (it) {
                    StatsType.DATA -> StatisticsLineRendererData(context, stringRes)
                    StatsType.MIN -> StatisticsLineRendererMin(context, stringRes)
                    StatsType.SMS -> StatisticsLineRendererSms(context, stringRes)
                }
            }
            .associateBy { it.type }

    /**
     * Creates one marker-content renderer per StatsType, keyed the same way as the line renderers.
     */
    fun createMarkerContentRenderers(
        context: Context,
        stringRes: StatisticsStringRes,
        priceFormatter: PriceFormatter
    ): Map<StatsType, StatisticsMarkerContentRenderer> =
        StatsType.entries
            .map {
                when (it) {
                    StatsType.DATA -> StatisticsMarkerContentRendererData(context, stringRes)
                    StatsType.MIN -> StatisticsMarkerContentRendererMin(context, stringRes)
                    StatsType.SMS -> StatisticsMarkerContentRendererSms(context, stringRes)
                }
            }
            .associateBy { it.type }
}
