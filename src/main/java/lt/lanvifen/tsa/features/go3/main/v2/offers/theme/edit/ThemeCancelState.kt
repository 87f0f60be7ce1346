/*
 * Sealed root for theme-cancel states, so a when over them can be exhaustive.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

sealed class ThemeCancelState
