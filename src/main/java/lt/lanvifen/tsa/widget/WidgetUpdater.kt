/*
 * Forces a refresh of every placed home-screen widget of the five v2 providers. It sends each
 * provider its own explicit update broadcast carrying the IDs of that provider's placed instances,
 * and AppWidgetProvider turns that broadcast into an onUpdate call.
 */
package lt.lanvifen.tsa.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import lt.lanvifen.tsa.widget.v2.Credit2x2WidgetProvider
import lt.lanvifen.tsa.widget.v2.Data4x2WidgetProvider
import lt.lanvifen.tsa.widget.v2.DataES2x2WidgetProvider
import lt.lanvifen.tsa.widget.v2.DataTotal2x2WidgetProvider
import lt.lanvifen.tsa.widget.v2.Full5x2WidgetProvider

class WidgetUpdater @Inject constructor(private val context: Context) {

    fun update() {
        // Each provider is refreshed independently in this order; a provider class not listed here
        // is never refreshed by update().
        updateWidget(Credit2x2WidgetProvider::class.java)
        updateWidget(DataES2x2WidgetProvider::class.java)
        updateWidget(DataTotal2x2WidgetProvider::class.java)
        updateWidget(Data4x2WidgetProvider::class.java)
        updateWidget(Full5x2WidgetProvider::class.java)
    }

    private fun updateWidget(widgetProvider: Class<*>) {
        val widgetManager = AppWidgetManager.getInstance(context)
        // Empty when no instance of this provider is placed; the broadcast is still sent, but
        // AppWidgetProvider only calls onUpdate for a non-empty ID array.
        val widgetIds = widgetManager.getAppWidgetIds(ComponentName(context, widgetProvider))

        // The explicit component makes only this provider class receive the broadcast.
        val intent = Intent(context, widgetProvider)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        context.sendBroadcast(intent)
    }
}
