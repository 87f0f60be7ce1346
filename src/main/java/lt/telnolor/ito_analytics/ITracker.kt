/*
 * Contract for sending events and screens and for replacing the app context map, as Tracker
 * implements it.
 */
package lt.telnolor.ito_analytics

import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.AnalyticsScreen

interface ITracker {
    fun trackEvent(event: AnalyticsEvent)
    fun trackScreen(screenEvent: AnalyticsScreen)
    fun changeAppContext(context: Map<String, String>)
}
