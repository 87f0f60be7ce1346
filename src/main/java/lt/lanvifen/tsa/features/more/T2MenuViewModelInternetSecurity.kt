/*
 * Builds the internet-security menu entry. On click, it opens the internet-security screen and
 * then records two analytics events: a services button click labelled with the entry's title, and
 * a Pildyk event that marks the menu as where the action started.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Action
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelInternetSecurity(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) =
            T2MenuViewModelInternetSecurity(
                context.getString(R.string.menu_item_title_internet_security),
                R.drawable.ic_internet_security,
                {
                    // The spawner is always called with true from this entry, so every menu tap
                    // takes the same branch of that call.
                    activityScreenSpawner.spawnInternetSecurityActivity(true)
                    Tracker.track(TrackingEvents.Services.clickButton(context.getString(R.string.menu_item_title_internet_security)))
                    // Action.MENU distinguishes this tap from other places that send the same
                    // Pildyk event.
                    Tracker.track(TrackingEvents.Pildyk.clickFrom(Action.MENU))
                }
            )
    }

}
