/*
 * Builds the smart-master menu entry from resources. Its click action opens the smart-master
 * screen and then records a services icon event labelled with the entry's title.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelSmartMaster(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        fun from(context: Context, spawner: ActivityScreenSpawner) =
            T2MenuViewModelSmartMaster(
                context.getString(R.string.menu_item_title_smart_master),
                R.drawable.ic_menu_smartmaster,
                {
                    // Unlike the insurance and offers entries, this one sends a Services clickIcon
                    // event rather than clickButton, so its analytics land under a different
                    // event.
                    spawner.spawnSmartMasterActivity()
                    Tracker.track(
                        TrackingEvents.Services.clickIcon(
                            context.getString(R.string.menu_item_title_smart_master)
                        )
                    )
                }
            )
    }
}
