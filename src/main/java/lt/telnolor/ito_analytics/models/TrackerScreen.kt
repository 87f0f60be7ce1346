/*
 * Data holder that implements AnalyticsScreen with a single title.
 */
package lt.telnolor.ito_analytics.models

data class TrackerScreen(
    override val title: String
) : AnalyticsScreen {
}
