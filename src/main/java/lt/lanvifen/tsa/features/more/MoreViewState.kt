/*
 * Immutable More screen state; gm holds the displayed global messages, empty by default.
 */
package lt.lanvifen.tsa.features.more

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class MoreViewState(
    val gm: List<GlobalMessageItem> = emptyList()
)
