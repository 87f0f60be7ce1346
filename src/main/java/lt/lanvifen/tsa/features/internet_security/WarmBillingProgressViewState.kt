/*
 * Progress state with no data, so one shared instance serves everywhere.
 */
package lt.lanvifen.tsa.features.internet_security

object WarmBillingProgressViewState : InternetSecurityViewState()
