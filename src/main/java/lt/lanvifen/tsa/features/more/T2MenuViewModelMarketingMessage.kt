/*
 * Builds the offers menu entry, titled with the marketing banner string. On click, it opens the
 * offers screen and then records two events: a services button click with that title, and an NBO
 * open event marked as coming from the menu.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Action
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelMarketingMessage(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        fun from(context: Context, spawner: ActivityScreenSpawner) =
            T2MenuViewModelMarketingMessage(
                context.getString(R.string.marketing_message_banner_title),
                R.drawable.ic_menu_offers,
                {
                    // The arguments passed here are fixed: the services id, then false and true.
                    spawner.spawnOffersV2Activity(R.id.services, false, true)
                    Tracker.track(
                        TrackingEvents.Services.clickButton(
                            context.getString(R.string.marketing_message_banner_title)
                        )
                    )
                    // Action.MENU records the menu as the origin, separating this open from other
                    // entry points.
                    Tracker.track(TrackingEvents.NBO.clickOpenNBO(Action.MENU))
                }
            )
    }

}
