/*
 * Screen view that analytics clients receive, identified only by its title.
 */
package lt.telnolor.ito_analytics.models

interface AnalyticsScreen {
    val title: String
}
