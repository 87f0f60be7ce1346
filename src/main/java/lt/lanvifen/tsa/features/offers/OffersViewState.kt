/*
 * Immutable screen state holding the offers screen's global messages.
 */
package lt.lanvifen.tsa.features.offers

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class OffersViewState(
    val gm: List<GlobalMessageItem> = emptyList(),
)
