/*
 * Custom ConstraintLayout screen that shows usage statistics as a line chart, with one button per
 * StatsType and a spinner of roaming locations, acting as the passive view of
 * StatisticsScreenPresenter. init inflates the layout, wires the buttons and spinner to presenter
 * calls and builds the chart renderer. Attaching registers this view and then posts the
 * presenter's init and default load. The presenter answers through renderControlUI, showData,
 * showError, showEmpty or showSlaveNumberInfo, and detaching clears the view. Visibility changes
 * go to whichever back-press listener changeBPWListener last installed.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.BPWListenerEmpty
import lt.lanvifen.tsa.common.services.BPWListenerFactory
import lt.lanvifen.tsa.common.services.BPWListenerType
import lt.lanvifen.tsa.common.services.BackPressWatcherListener
import lt.lanvifen.tsa.common.services.BackPressedWatcher
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.ViewUtils
import lt.lanvifen.tsa.common.views.MainHeader

@AndroidEntryPoint
class StatisticsScreen2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_StatisticsScreen2(context, attrs, defStyleAttr), StatisticsScreenView {

    companion object {
        val TAG: String = StatisticsScreen2::class.java.simpleName
    }

    @Inject
    lateinit var backPressedWatcher: BackPressedWatcher

    /**
     * Built in init from this view and the injected watcher, so calling changeBPWListener before
     * init throws because the lateinit is still unset.
     */
    private lateinit var bpwFactory: BPWListenerFactory

    @Inject
    lateinit var presenter: StatisticsScreenPresenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    private lateinit var viewMainHeader: MainHeader

    private lateinit var viewLocationSpinner: StatisticsLocationSelectionView

    private lateinit var viewButtonStatsData: Button

    private lateinit var viewButtonStatsMin: Button
    private lateinit var slaveNumberInfoHolder: ConstraintLayout

    private lateinit var viewButtonStatsSms: Button

    /**
     * Lets paintActiveButtonByStatsType toggle buttons without naming each one; its keys are
     * exactly availableStatsTypes.
     */
    private lateinit var viewActionButtonsByType: Map<StatsType, Button>

    private lateinit var viewStatisticsErrorContainer: ViewGroup

    private lateinit var viewLineChart: LineChart

    private lateinit var statisticsGraphRenderer: StatisticsGraphRenderer

    private lateinit var stringRes: StatisticsStringRes

    private lateinit var availableStatsTypes: Set<StatsType>

    /**
     * Starts as BPWListenerEmpty until changeBPWListener replaces it; setVisibility always reports
     * to the current value.
     */
    private var bpwListener: BackPressWatcherListener = BPWListenerEmpty()

    override fun init(context: Context) {
        bpwFactory = BPWListenerFactory(this, backPressedWatcher)
        inflate(context, R.layout.screen_statistics2, this)
        ViewUtils.disableClickThrough(findViewById<View>(R.id.statistics2_root))

        viewMainHeader = findViewById(R.id.header)
        viewMainHeader.setHeaderType(MainHeader.Type.MODAL)
        viewMainHeader.showBack(true)
        // Header back hides the soft keyboard first, then hides this screen.
        viewMainHeader.setListener {
            KeyboardUtils.hideKeyboard(this)
            hide()
        }

        stringRes = StatisticsStringResAndroid(context)

        availableStatsTypes = setOf(
            StatsType.DATA,
            StatsType.MIN,
            StatsType.SMS,
        )

        viewButtonStatsData = findViewById(R.id.statistics2_button_data)
        viewButtonStatsData.setOnClickListener { presenter.changeStatsType(StatsType.DATA) }

        slaveNumberInfoHolder = findViewById(R.id.slave_number_info_holder)

        viewButtonStatsMin = findViewById(R.id.statistics2_button_min)
        viewButtonStatsMin.setOnClickListener { presenter.changeStatsType(StatsType.MIN) }

        viewButtonStatsSms = findViewById(R.id.statistics2_button_sms)
        viewButtonStatsSms.setOnClickListener { presenter.changeStatsType(StatsType.SMS) }

        // The when is an expression and must be exhaustive, so a new StatsType entry will not
        // compile until it gets a button here. A type left out of availableStatsTypes gets no map
        // entry and is never painted.
        viewActionButtonsByType = availableStatsTypes.associateWith {
            when (it) {
                StatsType.DATA -> viewButtonStatsData
                StatsType.MIN -> viewButtonStatsMin
                StatsType.SMS -> viewButtonStatsSms
            }
        }

        viewLineChart = findViewById(R.id.statistics2_chart)

        viewStatisticsErrorContainer = findViewById(R.id.statistics2_error_container)

        viewLocationSpinner = findViewById(R.id.statistics2_spinner_location)
        // One spinner item per StatsRoamingType entry, in enum declaration order.
        val spinnerItems = StatsRoamingType.entries.map {
            StatsLocationSelectItem.from(it, stringRes)
        }
        viewLocationSpinner.setItems(spinnerItems)
        viewLocationSpinner.itemSelectListener = object : StatisticsLocationSelectionView.ItemSelectListener {
            override fun onItemSelect(statsRoamingType: StatsRoamingType) {
                presenter.changeStatsRoamingType(statsRoamingType)
            }
        }

        // The renderer draws into viewLineChart, so the chart lookup must come before this call.
        statisticsGraphRenderer = StatisticsGraphFactory.createDefault(
            context = this.context,
            stringRes = stringRes,
            priceFormatter = priceFormatter,
            lineChart = viewLineChart
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout-editor previews skip all presenter work.
        if (isInEditMode) return

        // The view is registered before anything else, so callbacks from init or
        // loadStatisticsDefault have a target; post defers both calls to a later main-thread
        // message, after attachment completes.
        presenter.setView(this)
        post {
            presenter.init()
            presenter.loadStatisticsDefault()
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the view stops presenter callbacks from reaching a screen that is off the
        // window; it uses the same edit-mode guard as attach.
        if (!isInEditMode) presenter.setView(null)
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Runs after super, so the listener sees the visibility already applied.
        bpwListener.onChangeVisibilityForScreen(visibility)
    }

    override fun showData(
        statistics: List<Statistic>,
        statsType: StatsType,
        statsRoamingType: StatsRoamingType
    ) {
        // Chart and error container are toggled as a pair, the inverse of showError.
        viewLineChart.isVisible = true
        viewStatisticsErrorContainer.isVisible = false

        statisticsGraphRenderer.showData(statistics, statsType)
    }

    override fun renderControlUI(statsType: StatsType, statsRoamingType: StatsRoamingType) {
        paintActiveButtonByStatsType(statsType)
        paintSpinnerSelectionByStatsRoamingType(statsRoamingType)
    }

    /**
     * Hides the action buttons, the chart holder and the error container, then shows only the
     * holder whose text has formatedNumber filled into the string resource. Nothing in this class
     * makes those views visible again.
     */
    override fun showSlaveNumberInfo(formatedNumber: String) {
        findViewById<View>(R.id.statistics2_container_action_buttons).isVisible = false
        findViewById<View>(R.id.statistics2_chart_holder).isVisible = false
        viewStatisticsErrorContainer.isVisible = false
        val view = findViewById<TextView>(R.id.slave_number_info_text)
        view.text =
            resources.getString(R.string.slave_number_watch_info_statistics, formatedNumber)
        slaveNumberInfoHolder.isVisible = true
    }

    /**
     * An empty result uses the error UI: chart hidden, error container shown.
     */
    override fun showEmpty() = showError()

    override fun showError() {
        viewLineChart.isVisible = false
        viewStatisticsErrorContainer.isVisible = true
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    fun changeBPWListener(bpwListenerType: BPWListenerType) {
        // Later setVisibility calls go only to the new listener.
        bpwListener = bpwFactory.createByType(bpwListenerType)
    }

    private fun paintActiveButtonByStatsType(activeStatsType: StatsType) {
        // For a type in the map, exactly one button ends up activated; for example, MIN sets DATA
        // false, MIN true and SMS false.
        viewActionButtonsByType.forEach { (statsType, statsTypeActionButton) ->
            statsTypeActionButton.isActivated = statsType == activeStatsType
        }
    }

    private fun paintSpinnerSelectionByStatsRoamingType(activeStatsRoamingType: StatsRoamingType) {
        viewLocationSpinner.suggestSelection(activeStatsRoamingType)
    }


}
