/*
 * Contract for one analytics backend; by default, screen tracking and context changes do nothing,
 * so only trackEvent must be written.
 */
package lt.telnolor.ito_analytics

import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.AnalyticsScreen

interface AnalyticsClient {

    var context: Map<String, String>

    fun trackEvent(event: AnalyticsEvent)

    fun trackScreen(event: AnalyticsScreen) {}

    fun changeAppContext(context: Map<String, String>) {}
}
