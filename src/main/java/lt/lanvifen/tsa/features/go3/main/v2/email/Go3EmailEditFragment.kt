/*
 * Shows an email edit dialog built with Compose. The old email comes in through the fragment
 * arguments. Save clicks go to Go3EmailEditViewModel. A ResultScreen overlay maps the view model's
 * emailChangeState to loading, success, failure or hidden. Its listeners call onResultHide to
 * reset that state. On success it also dismisses the dialog.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen

@AndroidEntryPoint
class Go3EmailEditFragment: Hilt_Go3EmailEditFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the email and onCreateView reads it back.
         */
        private const val KEY_EMAIL = "email"

        fun newInstance(
            email: String
        ): Go3EmailEditFragment {
            // The email is put in the arguments rather than a field, because the framework keeps
            // arguments when it recreates the fragment.
            return Go3EmailEditFragment().apply {
                arguments = bundleOf(
                    KEY_EMAIL to email
                )
            }
        }
    }

    private val viewModel by viewModels<Go3EmailEditViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the dialog no title bar and the app's dialog theme; this must run in onCreate,
        // before the dialog is created.
        setStyle(
            STYLE_NO_TITLE,
            R.style.T2Dialog2
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .apply {
                // Keeps the composition alive until the fragment's view lifecycle is destroyed,
                // instead of tying it to window detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Throws if the fragment was created without newInstance, since the argument
                    // is then missing.
                    val email = requireArguments().getString(KEY_EMAIL)!!
                    Go3EmailEditScreen(
                        oldEmail = email,
                        onSaveClick = {
                            viewModel.saveEmail(it)
                        },
                        onClose = {
                            postDelayed({ dismissAllowingStateLoss() }, 300)
                        }
                    )
                    // Drawn after the edit screen, so the result view sits on top of it. Each
                    // update reads the current emailChangeState and reconfigures the same view.
                    ResultScreen(
                        update = {
                            it.ignoreTabBar = true

                            when (val emailChangeState =
                                viewModel.viewState.value.emailChangeState) {
                                // While a save is running, only a loader is shown.
                                EmailChangeInProgress -> {
                                    it.showLoading()
                                }
                                EmailChangeSuccess -> {
                                    it.showSuccess(
                                        title = context.getString(R.string.go3_email_change_success_title),
                                        message = context.getString(R.string.go3_email_change_success_message)
                                    )
                                    // When the success result finishes, it resets the state, hides
                                    // itself and closes the dialog.
                                    it.setListener(object : ResultView.ResultViewListener {
                                        override fun onFinished() {
                                            viewModel.onResultHide()
                                            it.hide()
                                            dismissAllowingStateLoss()
                                        }
                                        override fun onActionClicked() {}
                                    })
                                }
                                is EmailChangeError -> {
                                    // The listener is set before showFailure so that it is in
                                    // place when the failure view finishes. On finish it only
                                    // hides and resets the state, which leaves the dialog open for
                                    // another try.
                                    it.setListener(object : ResultView.ResultViewListener {
                                        override fun onFinished() {
                                            it.hide()
                                            viewModel.onResultHide()
                                        }
                                        override fun onActionClicked() {}
                                    })
                                    it.showFailure(
                                        ResultViewFailureInfo(
                                            title = context.getString(R.string.go3_email_change_error_title),
                                            message = emailChangeState.message
                                        )
                                    )
                                }
                                // Hidden is also the initial state of Go3EmailEditViewData, so the
                                // overlay starts hidden.
                                EmailChangeHidden -> {
                                    it.hide()
                                }
                            }
                        }
                    )
                }
            }
    }

    override fun onStart() {
        super.onStart()
        initFullScreen()
    }

}
