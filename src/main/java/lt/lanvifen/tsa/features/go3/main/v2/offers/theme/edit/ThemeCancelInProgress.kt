/*
 * Set by onConfirmCancel while the cancel request is still running.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

data object ThemeCancelInProgress : ThemeCancelState()
