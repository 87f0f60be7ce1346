/*
 * Builds the menu entry that opens the user profile screen. The companion factory picks one of two
 * icon drawables from a size flag and wraps a click action that tracks the click before asking the
 * spawner to open the profile.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelUser(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = true
) : T2MenuItem {

    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner, big: Boolean) = T2MenuViewModelUser(
            title = context.getString(R.string.menu_item_title_user),
            resIcon = if (big) R.drawable.ic_menu_s_user else R.drawable.ic_menu_user,
            onClickAction = {
                Tracker.track(TrackingEvents.NavigationMenu.clickIcon(context.getString(R.string.menu_item_title_user)))
                activityScreenSpawner.spawnUserProfileActivity()
            }
        )
    }
}
