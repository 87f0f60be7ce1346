/*
 * Provides a custom view screen where a user finds repairs by typing a number or scanning with the
 * camera, sees a list of repairs and sees global messages. The injected presenter drives it: init
 * inflates the layout and wires the input, attach registers this view with the presenter, renders
 * its stateFlow into a ComposeView, subscribes throttled button clicks and registers a permission
 * listener, and detach undoes each of these. The presenter calls back into showRepairs, the
 * progress and alert methods and the open methods. A camera permission result with request code 0
 * and a single granted entry leads back to scanRepair.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.presenters.WindowOwner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.RxUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.PermissionDialogHelper
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import timber.log.Timber

/**
 * The class is its own CoroutineScope on a SupervisorJob with Dispatchers.Main, so collectors run
 * on the main thread and one failing child does not cancel the others.
 */
@AndroidEntryPoint
@SuppressLint("ViewConstructor")
class SmartmasterScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_SmartmasterScreen(context, attrs, defStyle), CoroutineScope {

    @Inject
    lateinit var repairRepository: RepairRepository

    @Inject
    lateinit var presenter: SmartmasterScreenPresenter

    @Inject
    lateinit var activitySpawner: ActivityScreenSpawner

    @Inject
    lateinit var windowOwner: WindowOwner

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * These views are looked up in init, so reading them before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    private lateinit var scanButton: Button
    private lateinit var numberInput: EditText
    private lateinit var searchButton: ImageButton
    private lateinit var repairsView: RecyclerView
    /**
     * Null means no dialog is held. showProgress reuses one that is showing, and hideProgress
     * dismisses it and clears it.
     */
    private var progressDialog: ProgressDialogBuilder? = null

    /**
     * The listener is kept in a field so that the same instance added on attach can be removed on
     * detach.
     */
    private var requestPermissionsListener: WindowOwner.RequestPermissionsListener? = null

    private lateinit var repairsAdapter: RepairsAdapter

    override fun init(context: Context) {
        KeyboardUtils.setupHideKeyboardUI(this)

        // Inflation must come before the findViewById calls below, because those views only exist
        // in the inflated layout.
        inflate(context, R.layout.screen_smartmaster, this)
        presenter.onInit()
        scanButton = findViewById(R.id.button_scan)
        numberInput = findViewById(R.id.input_number)
        searchButton = findViewById(R.id.button_search)
        repairsView = findViewById(R.id.recycler_view)
        composeView = findViewById(R.id.compose_global_message_holder)

        // The keyboard search action takes the same path as the search button. Returning true
        // consumes it, and other actions fall through to default handling.
        numberInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchRepair()
                    return true
                }
                return false
            }
        })

        // This stops the RecyclerView from saving and restoring its own state.
        repairsView.setSaveEnabled(false)

        // The adapter starts with an empty list and shows nothing until showRepairs replaces it.
        repairsAdapter = RepairsAdapter(context, listOf(), { view: View -> onRepairItemClicked(view) }, null)
        repairsView.setAdapter(repairsAdapter)
        // The layout manager refuses vertical scrolling, so the list never scrolls by itself.
        repairsView.setLayoutManager(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
        // collectLatest cancels the previous block when a new state arrives, so only the newest
        // state is rendered.
        launch {
            presenter.stateFlow.collectLatest { state ->
                composeView.visibility = if (state.gm.isNotEmpty()) {
                    VISIBLE
                } else {
                    GONE
                }
                composeView.setContent {
                    GlobalMessage(
                        state.gm,
                        { id -> presenter.onMessageDismissed(id) },
                        { intent ->
                            if (intent.component != this@SmartmasterScreen.activity?.intent?.component) {
                                presenter.onOpenAnotherActivity(intent)
                            }
                        }
                    )
                }
            }
        }
        presenter.onAttach()
        presenter.loadRepairs()
        requestPermissionsListener = object : WindowOwner.RequestPermissionsListener {
            override fun onRequestPermissionsResult(
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                // Only request code 0 is handled. It needs exactly one granted result, so an empty
                // array from a cancelled request shows the permission error.
                when (requestCode) {
                    0 -> {
                        Timber.i("Received response for CAMERA permission request.")
                        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            scanRepair()
                        } else {
                            Timber.i("CAMERA permission was NOT granted.")
                            showPermissionError()
                        }
                    }
                }
            }

            // This screen ignores activity results.
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
            }
        }
        // throttleFirst passes the first click and drops the rest within the window, so a double
        // tap does not open the camera twice. Both disposables are disposed on detach.
        clickScanDisposable = scanButton.clicks()
            .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { scanRepair() })
        clickSearchDisposable = searchButton.clicks()
            .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { searchRepair() })
        windowOwner.addRequestPermissionsListener(requestPermissionsListener)
        KeyboardUtils.setupHideKeyboardUI(this)
    }

    /**
     * Undoes each step of onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
        // Cancels the children of the job behind this scope, which stops the stateFlow collection
        // started on attach.
        coroutineContext.cancelChildren()
        presenter.onDetach()
        RxUtils.dispose(clickScanDisposable)
        RxUtils.dispose(clickSearchDisposable)
        // The listener from the last attach is removed, but the field keeps its reference.
        if (requestPermissionsListener != null) {
            windowOwner.removeRequestPermissionsListener(requestPermissionsListener)
        }
    }

    /**
     * Wraps each repair with the presenter and replaces the adapter's whole list.
     */
    fun showRepairs(repairs: List<Repair>) {
        val repairs = RepairViewModel.from(repairs, presenter)
        repairsAdapter.setRepairs(repairs)
    }

    private fun searchRepair() {
        // Null or empty text shows an alert and never reaches the presenter. Whitespace-only text
        // passes, so " " is searched as is.
        if (numberInput.text == null || numberInput.text.isEmpty()) {
            showInvalidRepairNumberAlert()
            return
        }
        KeyboardUtils.hideKeyboard(this)
        val searchText = numberInput.text.toString()
        presenter.searchRepairWithIdentifier(searchText)
    }

    private lateinit var clickScanDisposable: Disposable
    private lateinit var clickSearchDisposable: Disposable

    /**
     * Without camera permission this only requests it, and the permission listener calls this
     * method again once access is granted. The scan is tracked only when the camera is actually
     * opened.
     */
    fun scanRepair() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            windowOwner.requestCameraPermission()
        } else {
            activitySpawner.spawnCameraActivity()
            Tracker.track(TrackingEvents.SmartMaster.clickScan())
        }
    }

    fun showProgress() {
        // A dialog that is held and showing is left alone. Otherwise a new one is built, stored
        // and shown, so a held dialog that is not showing gets replaced.
        progressDialog?.takeIf { it.isShowing }
            ?: ProgressDialogBuilder(context).also {
                progressDialog = it
            }.show()
    }

    /**
     * Clearing the field makes the next showProgress build a fresh dialog.
     */
    fun hideProgress() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun clearRepairNumberField() {
        numberInput.setText(null)
    }

    private fun onRepairItemClicked(view: View) {
        // The result is NO_POSITION when the view has no laid-out position, and then the click is
        // ignored. A null repair from the adapter also opens nothing.
        val childAdapterPosition = repairsView
            .getChildLayoutPosition(view)
        if (childAdapterPosition == RecyclerView.NO_POSITION) return
        val repair = repairsAdapter.getRepair(childAdapterPosition)
        repair?.repair?.let {
            openRepairDetails(it)
        }
    }

    /**
     * Opens with animation unless the caller passes false.
     */
    fun openRepairDetails(repair: Repair, animated: Boolean = true) {
        activitySpawner.spawnRepairActivity(repair, animated)
    }

    fun openRepairSearch(searchResults: List<Repair>, identifier: String?, animated: Boolean = true) {
        activitySpawner.spawnRepairSearchActivity(identifier, searchResults, animated)
    }

    fun showInvalidRepairNumberAlert() {
        // Shows the localized title with no message and an error id of -1.
        showErrorAlert(context.getString(R.string.error_invalid_number), null, -1)
    }

    fun showErrorAlert(title: String?, message: String?, errorId: Int) {
        // The error flag comes from appStorage. The alert is shown only while the hosting activity
        // is not finishing.
        val builder = AlertDialogBuilder(context)
            .setErrorVisible(true, appStorage.shouldEnableSolvilia)
            .setTitleText(title)
            .setMainText(message)
            .setPositiveButton(
                R.string.btn_ok
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        if (!Utils.getActivity(this).isFinishing) {
            builder.show()
        }
    }

    private fun showPermissionError() {
        PermissionDialogHelper.createPermissionDialog(context)
            .show()
    }

    /**
     * cancelChildren on detach cancels children but not this SupervisorJob, so a later attach can
     * launch a new collector on the same scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
