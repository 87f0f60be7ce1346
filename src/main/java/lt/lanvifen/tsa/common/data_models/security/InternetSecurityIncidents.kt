/*
 * Wraps a list of Incident values in a single data object.
 */
package lt.lanvifen.tsa.common.data_models.security

data class InternetSecurityIncidents(
    val incidents: List<Incident>
)
