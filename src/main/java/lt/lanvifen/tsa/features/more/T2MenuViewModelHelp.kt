/*
 * Builds the menu entry that opens the help screen. The companion factory resolves the title and
 * icon from resources. On click, the entry records a navigation-menu analytics event and then asks
 * the spawner to open the help activity.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

/**
 * showMore defaults to true here, while the other menu items in this package default it to false.
 */
class T2MenuViewModelHelp(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = true,
) : T2MenuItem {

    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) =
            T2MenuViewModelHelp(
                context.getString(R.string.menu_item_title_support),
                R.drawable.ic_question_mark,
                {
                    // The tracked label is read from the help string, not the support string shown
                    // as the title, so analytics and the visible text can differ.
                    val title = context.getString(R.string.menu_item_title_help)
                    Tracker.track(TrackingEvents.NavigationMenu.clickIcon(title))
                    activityScreenSpawner.spawnHelpActivity()
                }
            )
    }
}
