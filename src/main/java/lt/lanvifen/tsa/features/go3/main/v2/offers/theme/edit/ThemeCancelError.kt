/*
 * Failed-cancellation state holding the localized message from the network error handler.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

data class ThemeCancelError(
    val message: String,
) : ThemeCancelState()
