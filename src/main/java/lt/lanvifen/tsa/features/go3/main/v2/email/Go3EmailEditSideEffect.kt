/*
 * Sealed base type; its subclasses must be declared in this package and module.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

sealed class Go3EmailEditSideEffect
