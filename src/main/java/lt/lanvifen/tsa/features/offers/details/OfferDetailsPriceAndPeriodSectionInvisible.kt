/*
 * A semantics lambda that marks the price-and-period node invisibleToUser, hiding it from
 * accessibility services such as screen readers.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

private object OfferDetailsPriceAndPeriodSectionInvisible : (SemanticsPropertyReceiver) -> Unit {
    /**
     * invisibleToUser is an experimental Compose UI API, so calling it needs this opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(it: SemanticsPropertyReceiver) = it.invisibleToUser()
}
