/*
 * No-op semantics lambda: it applies no accessibility properties to the receiver it is given.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ActiveOfferEmptySemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = with(semantics) {}
}
