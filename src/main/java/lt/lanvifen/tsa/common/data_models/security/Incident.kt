/*
 * Holds one security incident, with optional domain, country and types.
 */
package lt.lanvifen.tsa.common.data_models.security

import java.util.Date

data class Incident(
    val domain: String?,
    val timestamp: Date,
    val bypass: Boolean,
    val country: String?,
    val incidentTypes: List<IncidentType>?
)
