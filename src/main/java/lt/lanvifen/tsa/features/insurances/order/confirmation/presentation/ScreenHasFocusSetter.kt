/*
 * Wraps a mutable Compose state as a Boolean callback; every call writes its value into the focus
 * state.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.runtime.MutableState

internal class ScreenHasFocusSetter(
    private val hasFocusState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        hasFocusState.value = value
    }
}
