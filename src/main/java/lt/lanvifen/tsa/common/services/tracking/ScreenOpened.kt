/*
 * Adapts an Android string resource to AnalyticsScreen, resolving title through the context on
 * every read.
 */
package lt.lanvifen.tsa.common.services.tracking

import android.content.Context
import lt.telnolor.ito_analytics.models.AnalyticsScreen

class ScreenOpened(
    val context: Context,
    val stringRes: Int,
): AnalyticsScreen {
    override val title: String
        get() = context.getString(stringRes)
}
