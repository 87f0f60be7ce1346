/*
 * Builds the Go3 entry of the menus as a T2MenuItem with a title and icon from resources. Its
 * click opens the Go3 offers screen without naming a tab and then logs a Services button click.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Action
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelGo3(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        /**
         * Opens the Go3 screen on its default tab, then tracks the click under the Go3 menu title.
         */
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) =
            T2MenuViewModelGo3(
                context.getString(R.string.menu_item_title_go3),
                R.drawable.ic_go3,
                {
                    activityScreenSpawner.spawnGo3OffersActivity(tabToOpen = null)
                    // Unlike the devices and offers items, the label sent here is a fixed action
                    // name rather than the localized title, so it stays the same in every app
                    // language.
                    Tracker.track(TrackingEvents.Services.clickButton(Action.G03_MENU_TITLE.actionName))
                }
            )
    }
}
