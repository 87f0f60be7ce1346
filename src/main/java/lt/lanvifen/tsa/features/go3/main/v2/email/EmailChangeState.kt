/*
 * Sealed base for the email change outcomes: hidden, in progress, success, error.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

sealed class EmailChangeState
