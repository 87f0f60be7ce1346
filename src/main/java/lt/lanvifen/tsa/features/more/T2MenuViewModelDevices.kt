/*
 * Builds the devices entry of the menus as a T2MenuItem with a title and icon from resources. Its
 * click opens the devices screen and then logs a Services button click.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelDevices(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        /**
         * Opens the devices screen, then tracks the click with the shown title.
         */
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) =
            T2MenuViewModelDevices(
                context.getString(R.string.menu_item_title_devices),
                R.drawable.ic_devices,
                {
                    activityScreenSpawner.spawnDevicesActivity()
                    // The tracked label is the localized devices title, read again through the
                    // captured context when the click happens.
                    Tracker.track(TrackingEvents.Services.clickButton(context.getString(R.string.menu_item_title_devices)))
                }
            )
    }
}
