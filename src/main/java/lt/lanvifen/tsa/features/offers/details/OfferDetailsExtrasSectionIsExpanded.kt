/*
 * Each call creates a new Compose MutableState holding false; callers would typically pass it to
 * remember so the extras expansion flag survives recomposition.
 */
package lt.lanvifen.tsa.features.offers.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OfferDetailsExtrasSectionIsExpanded : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
