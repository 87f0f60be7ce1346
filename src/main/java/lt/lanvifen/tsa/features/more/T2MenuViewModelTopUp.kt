/*
 * Builds the menu entry that opens the top-up flow. The companion factory takes its title and icon
 * from resources, and its click action asks the spawner to open the flow before logging two
 * tracking events.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Action
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelTopUp(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false
) : T2MenuItem {

    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) = T2MenuViewModelTopUp(
            title = context.getString(R.string.menu_item_title_top_up),
            resIcon = R.drawable.ic_menu_top_up,
            onClickAction = {
                activityScreenSpawner.spawnPildykActivity(true, "TAB_PREPAID_PLANS")
                Tracker.track(TrackingEvents.Services.clickButton(context.getString(R.string.menu_item_title_top_up)))
                Tracker.track(TrackingEvents.Pildyk.clickFrom(Action.MENU))
            }
        )
    }
}
