/*
 * Result state that onResultHide sets once a cancellation outcome is dismissed.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

data object ThemeCancelHidden : ThemeCancelState()
