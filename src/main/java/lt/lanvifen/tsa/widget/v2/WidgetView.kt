/*
 * Declares the rendering callbacks a widget presenter calls. Each callback targets one widget
 * instance by its appWidgetId, through the given AppWidgetManager and Context.
 */
package lt.lanvifen.tsa.widget.v2

import android.appwidget.AppWidgetManager
import android.content.Context
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.widget.v2.model.WidgetViewModel

interface WidgetView : Presenter.View {
    fun showNotLoggedIn(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)
    fun showProgress(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)
    /**
     * Receives the section models as varargs, and each model carries its own show flag.
     */
    fun showWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        vararg models: WidgetViewModel
    )

    fun showNoData(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)
    fun showSlaveInfo(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        formattedNumber: String
    )
}
