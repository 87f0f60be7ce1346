/*
 * Adds no members to AnalyticsEvent and differs from it only by type.
 */
package lt.telnolor.ito_analytics.models

interface AnalyticsEventEmpty : AnalyticsEvent
