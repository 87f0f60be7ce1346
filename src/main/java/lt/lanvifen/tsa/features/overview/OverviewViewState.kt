/*
 * Screen state for the overview, holding global message items, with an empty list by default.
 */
package lt.lanvifen.tsa.features.overview

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class OverviewViewState(
    val gm: List<GlobalMessageItem> = emptyList()
)
