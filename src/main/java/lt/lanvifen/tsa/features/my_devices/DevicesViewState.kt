/*
 * State the devices screen collects; an empty gm list hides its global message area.
 */
package lt.lanvifen.tsa.features.my_devices

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class DevicesViewState(
    val gm: List<GlobalMessageItem> = emptyList()
)
