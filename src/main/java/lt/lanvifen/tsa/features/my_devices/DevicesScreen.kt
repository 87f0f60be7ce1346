/*
 * Displays the user's device list as a custom view driven by DevicesPresenter, which calls back
 * through the DevicesView methods. init inflates the layout, sets up the list with a divider and
 * adapter, makes the result view close the current activity when finished, and then calls
 * presenter.onInit. Attach registers the view with the presenter and collects its state flow to
 * render global messages; detach unregisters the view and stops collecting. The show and shimmer
 * methods switch which of the skeleton, list and empty-state containers is visible, and showError
 * also shows a failure in the result view.
 */
package lt.lanvifen.tsa.features.my_devices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.ScreenDevicesBinding
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage

@AndroidEntryPoint
class DevicesScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_DevicesScreen(context, attrs, defStyleAttr), DevicesView, CoroutineScope {

    /**
     * Set in init; a show method called before init throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenDevicesBinding

    lateinit var devicesAdapter: DevicesAdapter

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var presenter: DevicesPresenter

    /**
     * SupervisorJob keeps one failed child from cancelling the others; Main lets collectors update
     * views. The job's children are cancelled on detach.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun init(context: Context) {
        KeyboardUtils.setupHideKeyboardUI(this)

        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = ScreenDevicesBinding.inflate(LayoutInflater.from(context), this, true)

        devicesAdapter = DevicesAdapter()

        val linearLayoutManager = LinearLayoutManager(context)
        // The divider follows the layout manager's orientation, which is vertical by default, so
        // it draws between rows; the !! throws if the drawable cannot be loaded.
        binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                        binding.recyclerView.context,
                        linearLayoutManager.orientation
                ).apply {
                    setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_14dp)!!)
                }
        )
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = devicesAdapter
        // Action clicks are ignored; finishing hides the failure and then closes the active
        // activity.
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onActionClicked() = Unit

            override fun onFinished() {
                binding.resultView.hide()
                activityScreenSpawner.finishActiveActivity()
            }
        })

        // Runs last, after the binding, adapter and listener exist.
        presenter.onInit()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered before onAttach so any view callbacks it triggers reach this screen.
        presenter.setView(this)
        launch {
            // collectLatest drops rendering of an older state when a newer one arrives; an empty
            // message list hides the holder.
            presenter.stateFlow.collectLatest {
                binding.composeGlobalMessageHolder.isVisible = it.gm.isNotEmpty()
                binding.composeGlobalMessageHolder.setContent {
                    GlobalMessage(
                        messages = it.gm,
                        onMessageDismissed = { messageId -> presenter.onMessageDismissed(messageId) },
                        // Ignore intents targeting the activity that is already shown
                        onOpenAnotherActivity = { intent -> if (intent.component != activity?.intent?.component) presenter.onOpenAnotherActivity(intent) }
                    )
                }
            }
        }
        presenter.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.setView(null)
        // Only children are cancelled, so the SupervisorJob stays active and a later attach can
        // launch a new collector.
        coroutineContext.cancelChildren()
    }

    override fun showDevices(devices: List<DeviceItem>) {
        binding.skeletonContainer.isGone = true
        binding.recyclerView.isVisible = true
        binding.noDevicesContainer.isGone = true
        devicesAdapter.deviceItems = devices
    }

    /**
     * A null link hides the button and clears its listener so an earlier link cannot be opened;
     * the empty-state container shows either way.
     */
    override fun showLink(link: String?) {
        if (link == null) {
            binding.openLinkButton.isGone = true
            binding.openLinkButton.setOnClickListener(null)
        } else {
            binding.openLinkButton.isVisible = true
            binding.openLinkButton.setOnClickListener {
                activityScreenSpawner.spawnWebBrowser(link)
            }
        }

        binding.noDevicesContainer.isVisible = true
        binding.recyclerView.isGone = true
        binding.skeletonContainer.isGone = true
    }

    override fun startShimmer() {
        binding.recyclerView.isGone = true
        binding.noDevicesContainer.isGone = true
        binding.skeletonContainer.isVisible = true
        binding.skeletonContainer.showShimmer(true)
    }

    /**
     * Shimmer is stopped before the skeleton is hidden, and all content containers are hidden so
     * only the failure is shown.
     */
    override fun showError(message: String) {
        binding.skeletonContainer.hideShimmer()
        binding.skeletonContainer.isGone = true
        binding.recyclerView.isGone = true
        binding.noDevicesContainer.isGone = true
        binding.resultView.showFailure(ResultViewFailureInfo(message = message))
    }
}
