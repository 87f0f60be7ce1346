/*
 * A semantics lambda that sets no accessibility properties, leaving the banner section's semantics
 * node as it is.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object OfferDetailsBannerSectionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) = Unit
}
