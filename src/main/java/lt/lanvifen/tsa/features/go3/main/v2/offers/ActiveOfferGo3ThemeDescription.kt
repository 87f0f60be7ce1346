/*
 * Semantics lambda that gives a Go3 theme offer a content description, built by converting the
 * item's price to voice text with the stored context.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice

internal class ActiveOfferGo3ThemeDescription(
    private val context: Context,
    private val item: Go3ActivePackageItem.Go3ThemeItem
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = with(semantics) {
        // Only the item's price is read; the result becomes the description that screen readers
        // announce.
        contentDescription = PriceToVoice.convert(context, item.price)
    }
}
