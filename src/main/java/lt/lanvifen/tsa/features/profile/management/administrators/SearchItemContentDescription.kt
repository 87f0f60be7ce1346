/*
 * Sets the search field's accessibility description to the text typed so far, or to the fixed
 * description while nothing is typed.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SearchItemContentDescription(
    private val searchInputState: MutableState<String>,
    private val contentDesc: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Input "ab" gives "ab"; empty input gives contentDesc.
        semantics.contentDescription =
            searchInputState.value
                .ifEmpty { contentDesc }
    }
}
