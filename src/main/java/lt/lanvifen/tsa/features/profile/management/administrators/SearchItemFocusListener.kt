/*
 * Recomputes the hint flag on every focus change, so the hint shows only when the field lacks
 * focus and holds no text.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class SearchItemFocusListener(
    private val searchInputState: MutableState<String>,
    private val shouldBeHintVisibleState: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        // Focused with empty input yields false, as does unfocused with text.
        shouldBeHintVisibleState.value = !it.isFocused &&
                searchInputState.value
                    .isEmpty()
    }
}
