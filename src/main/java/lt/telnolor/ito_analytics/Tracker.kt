/*
 * Holds one process-wide Tracker that forwards every event, screen and context change to each
 * registered AnalyticsClient, in list order. The static helpers all go through instance, so init
 * must run before any of them.
 */
package lt.telnolor.ito_analytics

import android.content.Context
import kotlin.jvm.JvmStatic
import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.AnalyticsScreen

class Tracker private constructor(private val analyticClients: List<AnalyticsClient>) : ITracker {

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException, and a second init
         * replaces the earlier instance.
         */
        lateinit var instance: Tracker

        @JvmStatic
        fun init(context: Context, analyticClients: List<AnalyticsClient>) {

            instance = Tracker(analyticClients = analyticClients)
        }

        @JvmStatic
        fun changeContext(context: Map<String, String>) = instance.changeAppContext(context)

        @JvmStatic
        fun track(event: AnalyticsEvent) = instance.trackEvent(event)

        @JvmStatic
        fun track(screenEvent: AnalyticsScreen) = instance.trackScreen(screenEvent)
    }

    /**
     * If a client throws, the loop stops, so later clients miss that event.
     */
    override fun trackEvent(event: AnalyticsEvent) = analyticClients.forEach { it.trackEvent(event) }
    override fun trackScreen(screenEvent: AnalyticsScreen) =
        analyticClients.forEach { it.trackScreen(screenEvent) }

    override fun changeAppContext(context: Map<String, String>) =
        analyticClients.forEach { it.changeAppContext(context) }
}
