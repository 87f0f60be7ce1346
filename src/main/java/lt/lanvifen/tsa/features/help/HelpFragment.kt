/*
 * Shows the help screen as Compose content inside a fragment and drives an embedded LiveChat
 * window from it. The chat window is created and attached to the activity in onCreate. It is
 * configured with customer data when the view model emits a configure effect, and shown when it
 * emits an open effect after the user taps live chat. Chat visibility events update a flag that
 * the back press callback reads to decide whether back closes the chat or finishes the activity.
 */
package lt.lanvifen.tsa.features.help

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowUtils
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneFragment
import timber.log.Timber

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(), ChatWindowEventsListener {

    companion object {
        private const val LICENCE_NUMBER = "YOUR_LIVECHAT_LICENCE_NUMBER"
        private const val GROUP_ID = "17"

        fun newInstance(): HelpFragment {
            return HelpFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    private val viewModel: HelpViewModel by viewModels()

    /**
     * Attached to the activity rather than to this fragment's view, and created in onCreate, so it
     * exists before any view model effect reaches configureLiveChat or launchLiveChat.
     */
    private lateinit var chatWindow: ChatWindowView
    /**
     * Written only by onChatWindowVisibilityChanged and read only by backPressedCallback.
     */
    private var isChatVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(requireActivity())
        // Runs in onCreate, before the fragment is started, because activity result registrations
        // bound to a lifecycle are expected before that point.
        chatWindow.supportFileSharing(requireActivity().activityResultRegistry, lifecycle, this)
        // Called after chatWindow is assigned, so anything it triggers can already use the window.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(requireActivity().onBackPressedDispatcher) {
            // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed
            // and added again for each new view.
            addCallback(viewLifecycleOwner, backPressedCallback)
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val viewState = viewModel.viewState.value
                // Keyed on Unit, so collection starts once per composition and stops when the
                // composition is disposed. With collectLatest, handling of an effect is cancelled
                // if a newer one arrives first.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is HelpViewModel.ViewSideEffect.OpenLiveChat -> launchLiveChat()
                            is HelpViewModel.ViewSideEffect.ConfigureLiveChat -> {
                                Timber.d("configureLiveChat: ${effect.liveChatData}")
                                configureLiveChat(effect.liveChatData)
                            }
                        }
                    }
                }
                Surface {
                    HelpScreen(
                        viewState = viewState,
                        onBackClick = {
                            activity?.onBackPressed()
                        },
                        onContactPhoneClick = {
                            parentFragmentManager.commit {
                                // Set before replace so the animations apply to this transaction.
                                with(AnimationUtils) { setDefaultAnimations() }
                                // The replace destroys this fragment's view, which also removes
                                // its back callback. Back then pops this entry and returns to the
                                // help screen instead of finishing the activity.
                                addToBackStack(null)
                                replace(
                                    R.id.fragment_container,
                                    ContactPhoneFragment.newInstance()
                                )
                            }
                        },
                        onLiveChatClick = {
                            viewModel.launchLiveChat()
                        }
                    )
                }
            }
        }
    }

    private fun configureLiveChat(liveChatData: HashMap<String, String>) {
        // The licence and group come from the constants and the custom data from the effect. The
        // two nulls fill the constructor's remaining positional arguments.
        val chatWindowConfiguration = ChatWindowConfiguration(
            LICENCE_NUMBER,
            GROUP_ID,
            null,
            null,
            liveChatData
        )
        chatWindow.apply {
            init(chatWindowConfiguration)
            // Registered on each configure call, so visibility, message and error events from this
            // window reach this fragment.
            setEventsListener(this@HelpFragment)
        }
    }

    private fun launchLiveChat() {
        chatWindow.showChatWindow()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Timber.d("isChatVisible on back press: $isChatVisible")
            // While the chat is visible, back goes to the chat window and the session is cleared.
            // Otherwise the activity finishes rather than popping a fragment.
            if (isChatVisible) {
                chatWindow.onBackPressed()
                ChatWindowUtils.clearSession()
            } else activity?.finish()
        }
    }

    override fun shouldApplyInsets(): Boolean {
        return false
    }

    override fun onWindowInitialized() {
        // NOOP
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        isChatVisible = visible
        // On hide, the session is cleared and the window reloaded, so the next showChatWindow
        // starts from a cleared session.
        if (!visible) {
            ChatWindowUtils.clearSession()
            chatWindow.reload()
        }
    }

    override fun onNewMessage(message: NewMessageModel, windowVisible: Boolean) {
        Timber.w("New message: $message")
    }

    override fun onError(
        errorType: ChatWindowErrorType,
        errorCode: Int,
        errorDescription: String
    ): Boolean {
        Timber.w("LiveChat error: $errorCode : $errorType : $errorDescription")
        return false
    }

    override fun handleUri(uri: Uri): Boolean {
        return true
    }

    override fun onFilePickerActivityNotFound() {
        // Shown when the chat window cannot find an activity to pick a file.
        Toast.makeText(requireContext(), "No file picker found", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestAudioPermissions(permissions: Array<String?>?, requestCode: Int) {
        // NOOP
    }
}
