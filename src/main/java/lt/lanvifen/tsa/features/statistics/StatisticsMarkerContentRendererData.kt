/*
 * Turns a chart entry backed by a Statistic into marker text for the DATA statistic type: the raw
 * data amount picks a unit, is scaled into that unit, gets the unit's localized label and is
 * paired with the entry's dash-formatted date.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context

import com.github.mikephil.charting.data.Entry

import lt.lanvifen.tsa.features.statistics.StatisticsMarkerContentRenderer.MarkerContent
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.utils.StatsUtils
import lt.lanvifen.tsa.common.utils.time_providers.TimeProviderUtils

class StatisticsMarkerContentRendererData(
    private val context: Context,
    private val stringRes: StatisticsStringRes
) : StatisticsMarkerContentRenderer {

    override val type: StatsType = StatsType.DATA

    override fun renderContent(e: Entry): MarkerContent {
        // The cast throws if the entry was built without a Statistic attached as its data.
        val stats = (e.data as Statistic)
        // The unit is chosen once, so the same dataType drives both the scaling and the label
        // below.
        val dataType = StatsUtils.dataTypeBySize(stats.data)
        val value = StatsUtils.transformDataValue(stats.data, dataType)
        val unitType = stringRes.resStatsDataType(dataType)
        // Only GB values use the longer decimalFormat, while B, KB and MB share
        // decimalFormatShort.
        val resultText = when (dataType) {
            StatsDataUnitType.B -> "${StatsUtils.decimalFormatShort.format(value)} $unitType"
            StatsDataUnitType.KB -> "${StatsUtils.decimalFormatShort.format(value)} $unitType"
            StatsDataUnitType.MB -> "${StatsUtils.decimalFormatShort.format(value)} $unitType"
            StatsDataUnitType.GB -> "${StatsUtils.decimalFormat.format(value)} $unitType"
        }
        return MarkerContent(
            date = TimeProviderUtils.printDateWithDashFormat(stats.date),
            amount = resultText
        )
    }
}
