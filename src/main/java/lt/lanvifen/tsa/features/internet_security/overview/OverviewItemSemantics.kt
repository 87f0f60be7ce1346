/*
 * A stateless singleton semantics lambda; calling it with any receiver has no effect on that node.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object OverviewItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // No semantics properties are set
    }
}
