/*
 * Builds the settings menu entry. It takes its title from the tutorial options string resource and
 * its icon from ic_settings.
 */
package lt.lanvifen.tsa.features.more

import android.content.Context
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner

class T2MenuViewSettings(
    override val title: String,
    override val resIcon: Int,
    override val onClickAction: () -> Unit,
    override val showMore: Boolean = true
) : T2MenuItem {

    companion object {
        fun from(context: Context, activityScreenSpawner: ActivityScreenSpawner) = T2MenuViewSettings(
            title = context.getString(R.string.tutorial_options_title),
            resIcon = R.drawable.ic_settings,
            onClickAction = {
                activityScreenSpawner.spawnSettingsActivity()
            }
        )
    }
}
