/*
 * Formats a chart entry's Statistic as marker text for the SMS statistic type, pairing the
 * dash-formatted date with the sms value and its localized unit label.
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

class StatisticsMarkerContentRendererSms(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsMarkerContentRenderer {

    override val type: StatsType = StatsType.SMS

    /**
     * Resolved once at construction, so every rendered marker reuses the same label string.
     */
    private val unitTypeTranslation: String = stringRes.resStatsUnitType(StatsUnitType.SMS)

    override fun renderContent(e: Entry): MarkerContent {
        // Throws if the entry carries no Statistic as its data, so entries for this chart must be
        // built with one attached.
        val stats = (e.data as Statistic)
        return MarkerContent(
            date = TimeProviderUtils.printDateWithDashFormat(stats.date),
            amount = "${StatsUtils.decimalFormatShort.format(stats.sms)} $unitTypeTranslation"
        )
    }

}
