/*
 * Formats a chart entry's Statistic as marker text for the MIN statistic type, pairing the
 * dash-formatted date with the min value and its localized unit label.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context

import com.github.mikephil.charting.data.Entry

import lt.lanvifen.tsa.features.statistics.StatisticsMarkerContentRenderer.MarkerContent
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.data_models.statistics.StatsUnitType
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.time_providers.TimeProviderUtils

class StatisticsMarkerContentRendererMin(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsMarkerContentRenderer {

    override val type: StatsType = StatsType.MIN

    /**
     * Looked up once when the renderer is built and reused for every marker, not fetched on each
     * render.
     */
    private val unitTypeTranslation = stringRes.resStatsUnitType(StatsUnitType.MIN)

    override fun renderContent(e: Entry): MarkerContent {
        // Throws if the entry carries no Statistic as its data.
        val stats = (e.data as Statistic)
        return MarkerContent(
            date = TimeProviderUtils.printDateWithDashFormat(stats.date),
            amount = "${StatsUtils.decimalFormatShort.format(stats.min)} $unitTypeTranslation"
        )
    }
}
