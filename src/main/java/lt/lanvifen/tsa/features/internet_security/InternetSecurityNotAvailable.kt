/*
 * A single shared InternetSecurityViewState instance with no data of its own.
 */
package lt.lanvifen.tsa.features.internet_security

object InternetSecurityNotAvailable : InternetSecurityViewState()
