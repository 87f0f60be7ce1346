/*
 * Builds the menu entry that opens the statistics screen. The companion factory reads the title
 * from string resources and wraps a click action that uses the context and the spawner it was
 * given.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelStatistics(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = true
) : T2MenuItem {

    /**
     * Build entries through this factory so the click action and the label come from the same
     * resource string.
     */
    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) = T2MenuViewModelStatistics(
            title = context.getString(R.string.menu_item_title_statistics),
            resIcon = R.drawable.ic_menu_statistics,
            onClickAction = {
                Tracker.track(TrackingEvents.NavigationMenu.clickIcon(context.getString(R.string.menu_item_title_statistics)))
                activityScreenSpawner.spawnStatisticsActivity()
            }
        )
    }
}
