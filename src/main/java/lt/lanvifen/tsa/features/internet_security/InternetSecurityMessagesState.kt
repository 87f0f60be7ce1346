/*
 * Holds a list of global message items, empty unless one is given.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class InternetSecurityMessagesState(
    val gm: List<GlobalMessageItem> = emptyList()
)
