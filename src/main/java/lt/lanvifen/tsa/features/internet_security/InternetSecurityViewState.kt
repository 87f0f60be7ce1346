/*
 * Sealed root of the states passed to showInternetSecurity; all subclasses must live in this
 * package and module.
 */
package lt.lanvifen.tsa.features.internet_security

sealed class InternetSecurityViewState
