/*
 * A semantics block with an empty body, so no semantics properties are set.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmailEditSectionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { }
}
