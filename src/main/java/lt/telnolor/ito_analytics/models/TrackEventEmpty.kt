/*
 * Event with fixed blank values: an empty category and action, and null for everything else.
 */
package lt.telnolor.ito_analytics.models

class TrackEventEmpty() : AnalyticsEventEmpty {
    override val category: String = ""
    override val action: String = ""
    override val label: String? = null
    override val value: Int? = null
    override val property: String? = null
    override val propertyMap: Map<String, String>? = null
}
