/*
 * Builds the logout menu entry, and its icon depends on a size flag. The click action records a
 * navigation-menu event and a logout event. It then hands the logout itself to a caller-supplied
 * provider.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

class T2MenuViewModelLogout(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = false,
) : T2MenuItem {

    companion object {
        /**
         * big picks the icon: ic_menu_s_exit when true, ic_menu_logout otherwise; the title is the
         * same either way.
         */
        fun from(context: Context, logoutProvider: LogoutProvider, big: Boolean) =
            T2MenuViewModelLogout(
                context.getString(R.string.menu_item_title_exit),
                if (big) R.drawable.ic_menu_s_exit else R.drawable.ic_menu_logout,
                {
                    val title = context.getString(R.string.menu_item_title_exit)
                    Tracker.track(TrackingEvents.NavigationMenu.clickIcon(title))
                    Tracker.track(TrackingEvents.LogOut.clickButton())
                    // Both events are sent before this call, so they are recorded even if the
                    // provider ends the session at once.
                    logoutProvider.onLogoutClick()
                }
            )
    }

    /**
     * Implemented by whoever owns the session; this class only forwards the tap.
     */
    interface LogoutProvider {
        fun onLogoutClick()
    }

}
