/*
 * Sends screen views and selected events to a Google Analytics tracker, which is created from the
 * app context and tracker id the first time it is used. A screen hit sets the screen name on the
 * shared tracker before sending. Events pass only if they are Google-only or all-trackers events.
 */
package lt.lanvifen.tsa.common.services.tracking.google

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import lt.telnolor.ito_analytics.AnalyticsClient
import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.AnalyticsEventAllTrackers
import lt.telnolor.ito_analytics.models.AnalyticsScreen

class AnalyticsClientGoogle(
    private val appContext: Context,
    private val trackerId: String
) : AnalyticsClient {

    override var context: Map<String, String> = emptyMap()

    /**
     * The tracker is built lazily, so GoogleAnalytics is not touched until a hit is sent or this
     * property is read.
     */
    val tracker: Tracker by lazy {
        GoogleAnalytics.getInstance(appContext)
            .newTracker(trackerId)
    }

    override fun trackScreen(event: AnalyticsScreen) {
        tracker.setScreenName(event.title)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // Any other AnalyticsEvent type is dropped without a hit or a log entry.
        if (event !is AnalyticsEventGoogleOnly && event !is AnalyticsEventAllTrackers) return
        HitBuilders.EventBuilder()
            .setCategory(event.category)
            .setAction(event.action)
            .apply {
                // Label and value are optional; when either is null, the builder is left without
                // it.
                event.label?.let { setLabel(it) }
                event.value?.let { setValue(it.toLong()) }
            }
            .build()
            .let {
                tracker.send(it)
            }
    }
}
