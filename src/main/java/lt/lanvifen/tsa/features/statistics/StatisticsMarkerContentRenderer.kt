package lt.lanvifen.tsa.features.statistics

import com.github.mikephil.charting.data.Entry
import lt.lanvifen.tsa.common.data_models.statistics.StatsType

/**
 * Provides a marker content for a chart entry
 */
interface StatisticsMarkerContentRenderer {

    /**
     * Ties the renderer to the chart type whose entries it describes.
     */
    val type: StatsType

    fun renderContent(e: Entry): MarkerContent

    /**
     * Both fields are already-formatted display strings.
     */
    data class MarkerContent(val date: String, val amount: String)
}
