/*
 * Custom view for searching repairs by number: an input and a search button feed the entered text
 * to an injected presenter, and results are listed through RepairsAdapter. The presenter is given
 * this view when it attaches to a window and loses it on detach, so its callbacks reach the view
 * only while it is attached. Public methods such as showSearchResults, showProgress, hideProgress,
 * showAlert and showRepairDetails are how results and state are displayed. Tapping a row finishes
 * the host activity and opens the repair. The watch action hands the row's repair to the
 * presenter.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder

/**
 * The Hilt-generated base class performs the field injection of presenter and activitySpawner.
 */
@AndroidEntryPoint
open class RepairSearchScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_RepairSearchScreen(context, attrs, defStyleAttr) {

    @Inject
    lateinit var presenter: RepairSearchScreenPresenter

    @Inject
    lateinit var activitySpawner: ActivityScreenSpawner

    private lateinit var numberInput: EditText
    private lateinit var searchButton: ImageButton

    private lateinit var repairsView: RecyclerView
    private lateinit var noDataView: LinearLayout

    private lateinit var repairsAdapter: RepairsAdapter

    private var progressDialog: ProgressDialogBuilder? = null

    /**
     * Inflates the layout and binds every lateinit view field, so setSearchText and
     * showSearchResults must not be called before this has run.
     */
    override fun init(context: Context) {
        KeyboardUtils.setupHideKeyboardUI(this)
        inflate(context, R.layout.screen_repair_search, this)

        noDataView = findViewById(R.id.no_data_view)

        numberInput = findViewById(R.id.input_number)
        numberInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search action runs the same search as the button. Returning true
                // consumes it, and other actions are left to the default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchRepair()
                    true
                } else {
                    false
                }
            }
        })

        searchButton = findViewById(R.id.button_search)

        repairsView = findViewById(R.id.recycler_view)
        // The list keeps no saved state of its own, so it is rebuilt only from what
        // showSearchResults is given.
        repairsView.isSaveEnabled = false

        searchButton.setOnClickListener {
            searchRepair()
        }

        // Starts empty; both callbacks receive the tapped row view, which is mapped back to a list
        // position.
        repairsAdapter = RepairsAdapter(
            context,
            emptyList(),
            ::onRepairItemClick,
            ::watchRepair
        )

        repairsView.adapter = repairsAdapter
        // The layout manager reports it can't scroll vertically, so the RecyclerView itself never
        // scrolls its rows.
        repairsView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is set before onAttach so the presenter already has a target for any call it
        // makes back.
        presenter.setView(this)
        presenter.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
        presenter.onDetach()
    }

    fun setSearchText(searchText: String?) {
        numberInput.setText(searchText)
    }

    /**
     * An empty list hides the list and shows the no-data view. The adapter is still updated, so
     * old rows are cleared.
     */
    fun showSearchResults(repairs: List<Repair>) {
        if (repairs.isEmpty()) {
            repairsView.visibility = View.GONE
            noDataView.visibility = View.VISIBLE
        } else {
            repairsView.visibility = View.VISIBLE
            noDataView.visibility = View.GONE
        }

        val mappedRepairs = RepairViewModel.from(repairs, presenter)
        repairsAdapter.setRepairs(mappedRepairs)
    }

    private fun searchRepair() {
        val enteredText = numberInput.text
        // Only a null or zero-length input is rejected; whitespace such as " " is sent on as a
        // search.
        if (enteredText.isNullOrEmpty()) {
            showInvalidRepairNumberAlert()
            return
        }

        KeyboardUtils.hideKeyboard(this)

        // Passed as typed, without trimming.
        val repairId = numberInput.text.toString()
        presenter.searchRepairWithIdentifier(repairId)
    }

    fun showProgress() {
        // Keeps a second progress dialog from stacking over one that is still showing.
        if (progressDialog?.isShowing == true) {
            // If already shown, don't show again
            return
        }
        progressDialog = ProgressDialogBuilder(context).apply {
            show()
        }
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        // Clearing the reference makes the next showProgress build a fresh dialog.
        progressDialog = null
    }

    private fun onRepairItemClick(view: View) {
        val position = repairsView.getChildLayoutPosition(view)
        // A view that isn't laid out yet, or is being removed, has no position, and the tap is
        // ignored.
        if (position == RecyclerView.NO_POSITION) return
        val selectedRepairVM = repairsAdapter.getRepair(position)
        selectedRepairVM?.repair?.let { showRepairDetails(it) }
    }

    fun showRepairDetails(repair: Repair) {
        // The search activity is finished first, so going back from the repair screen doesn't
        // return to these results.
        if (context is Activity) {
            (context as Activity).finish()
        }

        activitySpawner.spawnRepairActivity(repair, true)
    }

    private fun watchRepair(view: View) {
        val position = repairsView.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val selectedRepairVM = repairsAdapter.getRepair(position)
        selectedRepairVM?.repair?.let {
            presenter.watchRepair(it)
        }
    }

    private fun showInvalidRepairNumberAlert() {
        val errorString = context.getString(R.string.error_invalid_number)
        // No title and an error id of -1; showAlert doesn't read the id.
        showAlert(null, errorString, -1)
    }

    fun showAlert(title: String?, message: String?, errorId: Int) {
        val dialog = AlertDialogBuilder(context)
            .setTitleText(title)
            .setMainText(message)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                dialog.dismiss()
            }

        // Skips the dialog when the activity is already finishing, for example right after
        // showRepairDetails finished it.
        if (Utils.getActivity(this).isFinishing.not()) {
            dialog.show()
        }
    }
}
