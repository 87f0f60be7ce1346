/*
 * Screen state holding a list of global message items, empty by default.
 */
package lt.lanvifen.tsa.features.smartmaster

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class SmartMasterViewState(
    val gm: List<GlobalMessageItem> = emptyList()
)
