/*
 * A semantics receiver for the search item that leaves its semantics unchanged.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SearchItemSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    // Sets no semantics properties
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
