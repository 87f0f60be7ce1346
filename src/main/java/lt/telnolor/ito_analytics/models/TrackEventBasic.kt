/*
 * Event whose fields all default to empty strings or null, so callers set only the fields they
 * need.
 */
package lt.telnolor.ito_analytics.models

data class TrackEventBasic(
    override val category: String = "",
    override val action: String = "",
    override val label: String? = null,
    override val value: Int? = null,
    override val property: String? = null,
    override val propertyMap: Map<String, String>? = null
) : AnalyticsEventAllTrackers
