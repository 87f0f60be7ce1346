/*
 * Analytics client that only writes events, screens and context changes to the debug log under the
 * ANALYTICS tag.
 */
package lt.telnolor.ito_analytics.clients

import lt.telnolor.ito_analytics.AnalyticsClient
import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.AnalyticsScreen
import timber.log.Timber

class AnalyticsClientTimber() : AnalyticsClient {

    override var context: Map<String, String> = mapOf()

    override fun trackEvent(event: AnalyticsEvent) {
        Timber.tag(TAG).d("[TrackerEvent] $event")
    }

    override fun trackScreen(event: AnalyticsScreen) {
        Timber.tag(TAG).d("[TrackerScreen] $event")
    }

    override fun changeAppContext(context: Map<String, String>) {
        // Stores the new map before logging, so context always holds the latest call's map.
        this.context = context
        // Each entry becomes "key, value" and the entries are joined with commas, so a map with
        // a=1 then b=2 logs as "a, 1,b, 2".
        val contextString = context.map { "${it.key}, ${it.value}" }.joinToString(",")
        Timber.tag(TAG).d("[Context change] $contextString")
    }

    companion object {
        const val TAG = "ANALYTICS"
    }
}
