/*
 * Internet security view state carrying an error message and a maintenance flag.
 */
package lt.lanvifen.tsa.features.internet_security

data class WarmBillingErrorViewState(
	val message: String,
	val isMaintenance: Boolean
) : InternetSecurityViewState()
