/*
 * Sealed base type for theme-edit side effects, declared with no members.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

sealed class Go3ThemeEditSideEffect
