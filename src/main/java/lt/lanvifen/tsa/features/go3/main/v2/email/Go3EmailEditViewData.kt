/*
 * Holds the screen state; emailChangeState defaults to EmailChangeHidden, so the fragment's result
 * overlay starts hidden.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

data class Go3EmailEditViewData(
    val emailChangeState: EmailChangeState = EmailChangeHidden
)
