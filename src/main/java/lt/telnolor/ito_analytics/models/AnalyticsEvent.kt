/*
 * Fields that an analytics event carries; only category and action are non-null.
 */
package lt.telnolor.ito_analytics.models

interface AnalyticsEvent {
    val category: String
    val action: String
    val label: String?
    val value: Int?
    val property: String?
    val propertyMap: Map<String, String>?
}
