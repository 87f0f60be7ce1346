/*
 * Shared receiver for the home-screen widgets. Subclasses supply a layout and a section
 * configuration, and this class turns update broadcasts into presenter loads and presenter
 * callbacks into RemoteViews. onUpdate stores a Restring-wrapped context, skips all work in doze
 * mode, and asks the injected WidgetPresenter to load each widget ID. The presenter answers
 * through the WidgetView methods. Each of these rebuilds the layout from scratch, shows one of
 * five containers, attaches the tap-to-open intent and pushes the result to AppWidgetManager. The
 * context field must be assigned before a callback reads it.
 */
package lt.lanvifen.tsa.widget.v2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.restring.Restring
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.DozeModeChecker
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.widget.v2.model.CreditLimitWidgetViewModel
import lt.lanvifen.tsa.widget.v2.model.DataWidgetViewModel
import lt.lanvifen.tsa.widget.v2.model.NoDataViewModel
import lt.lanvifen.tsa.widget.v2.model.WidgetViewModel
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseWidgetProvider : Hilt_BaseWidgetProvider(), WidgetView {

    /**
     * Layout for the whole widget. It must contain the five state containers and widget_layout
     * used below. It is also compared with widget_2x2 to choose the unlimited icon size.
     */
    abstract val layoutId: Int

    /**
     * Sections the presenter is asked to load for this widget; the shown subclasses build a new
     * instance on each read.
     */
    abstract val config: WidgetDisplayConfiguration

    /**
     * Given this receiver as its view on every onReceive and released in onDisabled.
     */
    @Inject
    lateinit var presenter: WidgetPresenter

    /**
     * Restring-wrapped context used for string lookups in the show methods. It is assigned in
     * onUpdate and onReceive, so a lateinit read before either throws.
     */
    lateinit var context: Context

    companion object {
        /**
         * Progress bar maximum, so model percentages are read on a 0..100 scale; for example, a
         * percentage of 40 fills 40 of 100 steps.
         */
        const val FULL_PERCENTAGE = 100
        /**
         * A fixed request code makes every widget tap share one PendingIntent, whose intent
         * FLAG_UPDATE_CURRENT replaces on each render.
         */
        const val APP_OPEN_REQUEST_CODE = 44321
    }

    /**
     * The view is attached before the base class dispatches, so presenter callbacks made during
     * onUpdate reach this instance.
     */
    override fun onReceive(context: Context, intent: Intent) {
        presenter.setView(this)
        super.onReceive(context, intent)
        // This is set again after dispatch. onUpdate runs inside the super call above, so it
        // assigns the field itself first.
        this.context = Restring.wrapContext(context)
    }

    /**
     * Only logs, so a resize neither reloads data nor re-renders the widget.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Timber.d("onAppWidgetOptionsChanged")
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        this.context = Restring.wrapContext(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // In doze mode no load starts, and the widgets keep their last rendered content until a
        // later update.
        if (DozeModeChecker.isDeviceInDozeMode(context)) {
            return
        }
        // One load per widget ID, each with the wrapped context and this provider's config;
        // results come back per ID through the show methods.
        for (appWidgetId in appWidgetIds) {
            presenter.load(this.context, appWidgetManager, appWidgetId, config)
        }
    }

    private fun addClickListener(context: Context, widgetView: RemoteViews) {
        // FLAG_IMMUTABLE states the mutability that newer Android versions require for every
        // PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, APP_OPEN_REQUEST_CODE,
            createSplashActivityIntent(context), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The whole widget_layout is the tap target, so a tap in any state opens the app.
        widgetView.setOnClickPendingIntent(R.id.widget_layout, pendingIntent)
    }

    private fun createSplashActivityIntent(context: Context): Intent {
        val intent = Intent(context, OnboardingActivity::class.java)
        // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK clears the
        // existing task, so onboarding opens in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Loaded state. Each model that yields a view is appended to main_container in the given
     * order. Models with show false or of an unhandled type are skipped, so zero usable models
     * leave main_container visible but empty.
     */
    override fun showWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int, vararg models: WidgetViewModel
    ) {
        Timber.d("showWidget")
        val widget = RemoteViews(context.packageName, layoutId)
        widget.setViewVisibility(R.id.progress_container, View.GONE)
        widget.setViewVisibility(R.id.main_container, View.VISIBLE)
        widget.setViewVisibility(R.id.logged_out_container, View.GONE)
        widget.setViewVisibility(R.id.no_data_container, View.GONE)
        widget.setViewVisibility(R.id.slave_info_container, View.GONE)
        // Starts main_container with no children, so only the item views built below appear.
        widget.removeAllViews(R.id.main_container)
        models.forEach {
            val widgetView = createWidgetView(context, it)
            if (widgetView != null) {
                widget.addView(R.id.main_container, widgetView)
            }
        }
        addClickListener(context, widget)
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    /**
     * Maps one model to an item view. Data and credit models get a title, subtitle and progress
     * bar, and no-data models get only a title. Hidden models and other types return null.
     */
    private fun createWidgetView(context: Context, viewModel: WidgetViewModel): RemoteViews? {
        Timber.d("createWidgetView")
        if (!viewModel.show) {
            return null
        }
        if (viewModel is DataWidgetViewModel) {
            val widgetItem = RemoteViews(context.packageName, R.layout.widget_view_item)
            widgetItem.setTextViewText(R.id.header, viewModel.header)
            widgetItem.setTextViewText(R.id.title, viewModel.title)
            widgetItem.setTextViewText(R.id.subtitle, viewModel.subtitle)
            widgetItem.setProgressBar(R.id.progress_bar, FULL_PERCENTAGE, viewModel.percentage, false)
            // Unlimited data swaps the bar and subtitle for an icon plus spacer. The 2x2 layout
            // gets the larger icon, while the 4x2 and 5x2 layouts get the small one.
            if (viewModel.unlimited) {
                if (layoutId == R.layout.widget_2x2) {
                    widgetItem.setImageViewResource(R.id.unlimited_image, R.drawable.ic_widget_unlimited)
                } else {
                    widgetItem.setImageViewResource(R.id.unlimited_image, R.drawable.ic_widget_unlimited_small)
                }
                widgetItem.setViewVisibility(R.id.unlimited_image, View.VISIBLE)
                widgetItem.setViewVisibility(R.id.progress_bar, View.GONE)
                widgetItem.setViewVisibility(R.id.subtitle, View.GONE)
                widgetItem.setViewVisibility(R.id.spacer, View.VISIBLE)
            } else {
                widgetItem.setViewVisibility(R.id.spacer, View.GONE)
                widgetItem.setViewVisibility(R.id.unlimited_image, View.GONE)
                widgetItem.setViewVisibility(R.id.progress_bar, View.VISIBLE)
                widgetItem.setViewVisibility(R.id.subtitle, View.VISIBLE)
            }
            return widgetItem
        } else if (viewModel is CreditLimitWidgetViewModel) {
            val widgetItem = RemoteViews(context.packageName, R.layout.widget_view_item_credit)
            // The header is read through the wrapped context field rather than the parameter, so
            // it goes through the Restring wrapper.
            widgetItem.setTextViewText(R.id.header, this.context.getString(R.string.widget_header_credit))
            widgetItem.setTextViewText(R.id.title, viewModel.title)
            widgetItem.setTextViewText(R.id.subtitle, viewModel.subtitle)
            widgetItem.setProgressBar(R.id.progress_bar, FULL_PERCENTAGE, viewModel.percentage, false)
            return widgetItem
        } else if (viewModel is NoDataViewModel) {
            val widgetItem = RemoteViews(context.packageName, R.layout.widget_item_no_data)
            widgetItem.setTextViewText(R.id.title, viewModel.title)
            return widgetItem
        }
        return null
    }

    /**
     * Loading state: only progress_container is shown, and no item views are built.
     */
    override fun showProgress(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        Timber.d("showProgress")
        val widget = RemoteViews(context.packageName, layoutId)
        widget.setViewVisibility(R.id.progress_container, View.VISIBLE)
        widget.setViewVisibility(R.id.main_container, View.GONE)
        widget.setViewVisibility(R.id.logged_out_container, View.GONE)
        widget.setViewVisibility(R.id.no_data_container, View.GONE)
        widget.setViewVisibility(R.id.slave_info_container, View.GONE)
        addClickListener(context, widget)
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    /**
     * Shows slave_info_container with formattedNumber placed into widget_slave_number_info, read
     * through the wrapped context.
     */
    override fun showSlaveInfo(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, formattedNumber: String) {
        Timber.d("showSlaveInfo")
        val widget = RemoteViews(context.packageName, layoutId)
        widget.setViewVisibility(R.id.progress_container, View.GONE)
        widget.setViewVisibility(R.id.main_container, View.GONE)
        widget.setViewVisibility(R.id.no_data_container, View.GONE)
        widget.setViewVisibility(R.id.logged_out_container, View.GONE)
        widget.setTextViewText(R.id.slave_info_subtitle, this.context.getString(R.string.widget_slave_number_info, formattedNumber))
        widget.setViewVisibility(R.id.slave_info_container, View.VISIBLE)
        addClickListener(context, widget)
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    /**
     * Empty state: only no_data_container is visible.
     */
    override fun showNoData(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        Timber.d("showNoData")
        val widget = RemoteViews(context.packageName, layoutId)
        widget.setViewVisibility(R.id.progress_container, View.GONE)
        widget.setViewVisibility(R.id.main_container, View.GONE)
        widget.setViewVisibility(R.id.logged_out_container, View.GONE)
        widget.setViewVisibility(R.id.no_data_container, View.VISIBLE)
        widget.setViewVisibility(R.id.slave_info_container, View.GONE)
        addClickListener(context, widget)
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    /**
     * Logged-out state: only logged_out_container is visible.
     */
    override fun showNotLoggedIn(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        Timber.d("showNotLoggedIn")
        val widget = RemoteViews(context.packageName, layoutId)
        widget.setViewVisibility(R.id.progress_container, View.GONE)
        widget.setViewVisibility(R.id.main_container, View.GONE)
        widget.setViewVisibility(R.id.no_data_container, View.GONE)
        widget.setViewVisibility(R.id.logged_out_container, View.VISIBLE)
        widget.setViewVisibility(R.id.slave_info_container, View.GONE)
        addClickListener(context, widget)
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    /**
     * Runs when the last instance of this provider is removed, and clears the presenter's view.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Timber.d("onDisabled")
        presenter.setView(null)
    }

    /**
     * Reports false in every case.
     */
    override fun isInEditMode(): Boolean = false
}
