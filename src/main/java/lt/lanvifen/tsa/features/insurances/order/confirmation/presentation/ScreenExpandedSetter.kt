/*
 * Wraps a mutable Compose state as a Boolean callback; every call writes its value into the
 * expanded state.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.runtime.MutableState

internal class ScreenExpandedSetter(
    private val expandedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        expandedState.value = value
    }
}
