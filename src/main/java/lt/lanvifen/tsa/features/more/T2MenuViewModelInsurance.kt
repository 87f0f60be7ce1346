/*
 * Builds the insurance menu entry from string and drawable resources. Its click action opens the
 * insurance screen and then records a services button event labelled with the same insurance
 * title.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelInsurance(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        /**
         * A new click lambda is created on each call, and it keeps a reference to the passed
         * context.
         */
        fun from(context: Context, spawner: ActivityScreenSpawner) =
            T2MenuViewModelInsurance(
                context.getString(R.string.menu_item_title_insurance),
                R.drawable.ic_menu_insurance,
                {
                    // The screen is opened before tracking, and the label string is resolved again
                    // at click time instead of reusing the title.
                    spawner.spawnInsuranceActivity()
                    Tracker.track(
                        TrackingEvents.Services.clickButton(
                            context.getString(R.string.menu_item_title_insurance)
                        )
                    )
                }
            )
    }

}
