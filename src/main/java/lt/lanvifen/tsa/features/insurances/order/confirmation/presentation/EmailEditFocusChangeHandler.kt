/*
 * Turns focus changes of the email field into two flag callbacks; gaining focus marks the field
 * both focused and expanded.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.ui.focus.FocusState

internal class EmailEditFocusChangeHandler(
    private val toggleFocus: (Boolean) -> Unit,
    private val toggleExpanded: (Boolean) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            toggleFocus(true)
            toggleExpanded(true)
        } else {
            // Losing focus clears only the focus flag, so the expanded flag keeps whatever value
            // it had.
            toggleFocus(false)
        }
    }
}
