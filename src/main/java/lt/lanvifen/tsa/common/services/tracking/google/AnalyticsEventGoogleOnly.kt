/*
 * Marker with no members of its own: events of this type pass the filter in AnalyticsClientGoogle.
 */
package lt.lanvifen.tsa.common.services.tracking.google

import lt.telnolor.ito_analytics.models.AnalyticsEvent

interface AnalyticsEventGoogleOnly : AnalyticsEvent
