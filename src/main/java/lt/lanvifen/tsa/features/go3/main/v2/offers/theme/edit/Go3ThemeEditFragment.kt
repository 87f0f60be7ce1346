/*
 * Shows a list of theme items in a full-screen dialog and lets the user cancel them, with
 * confirmation and a result overlay. The fragment reads the themes from its arguments and passes
 * them to the view model in onCreate. The Compose content then draws the theme list, the confirm
 * dialog and the result view from the view model's view state. The flow runs from a cancel click,
 * to pending items, to a confirmed cancel, to a cancel state, and finally to onResultHide.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

@AndroidEntryPoint
class Go3ThemeEditFragment : Hilt_Go3ThemeEditFragment() {
    companion object {
        private const val KEY_THEMES = "themes"

        /**
         * The list is copied into an ArrayList under KEY_THEMES, and onCreate reads it back with
         * the same key.
         */
        fun newInstance(themes: List<Go3ActivePackageItem.Go3ThemeItem>) = Go3ThemeEditFragment().apply {
            arguments = bundleOf(KEY_THEMES to ArrayList(themes))
        }
    }

    private val viewModel: Go3ThemeEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.T2Dialog2)

        // API 33 and above use the typed getter, while older versions use the deprecated one. The
        // !! throws if the arguments lack KEY_THEMES, so the fragment must be built through
        // newInstance.
        val themes = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList(KEY_THEMES, Go3ActivePackageItem.Go3ThemeItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<Go3ActivePackageItem.Go3ThemeItem>(KEY_THEMES)!!
        }
        // This runs on every onCreate, including after the fragment is recreated.
        viewModel.onCreate(themes.toList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Go3ThemeEditScreen(
                    themes = viewModel.viewState.value.themes,
                    onClose = { dismissAllowingStateLoss() },
                    onCancelClick = { viewModel.onCancelConfirmStart(it) },
                )

                // A non-empty pending list is what opens the confirm dialog. Dismissing or
                // confirming goes back to the view model, which owns that list.
                val pendingThemesToCancel = viewModel.viewState.value.pendingItemsToCancel
                if (pendingThemesToCancel.isNotEmpty()) {
                    ThemeCancelConfirmDialog(
                        items = pendingThemesToCancel,
                        onDismissRequest = { viewModel.onConfirmCancelDismiss() },
                        onConfirmation = { viewModel.onConfirmCancel(pendingThemesToCancel) }
                    )
                }

                // Each themeCancelState maps to one ResultView call, so adding a new state means
                // adding a branch here.
                ResultScreen({ resultView ->
                    val cancelState = viewModel.viewState.value.themeCancelState

                    when (cancelState) {
                        ThemeCancelInProgress -> {
                            resultView.showLoading()
                        }

                        ThemeCancelSuccess -> {
                            resultView.showSuccess(
                                title = context.getString(R.string.go3_theme_cancel_success_title),
                                message = context.getString(R.string.go3_theme_cancel_success_message)
                            )
                            // After success, finishing resets the state, hides the overlay and
                            // then closes the whole dialog.
                            resultView.setListener(object : ResultView.ResultViewListener {
                                override fun onFinished() {
                                    viewModel.onResultHide()
                                    resultView.hide()
                                    dismissAllowingStateLoss()
                                }

                                override fun onActionClicked() {}
                            })
                        }

                        is ThemeCancelError -> {
                            // After an error, finishing only hides the overlay and resets the
                            // state, so the dialog stays open for another attempt.
                            resultView.setListener(object : ResultView.ResultViewListener {
                                override fun onFinished() {
                                    resultView.hide()
                                    viewModel.onResultHide()
                                }

                                override fun onActionClicked() {}
                            })
                            resultView.showFailure(
                                ResultViewFailureInfo(
                                    context.getString(R.string.go3_theme_cancel_error_title),
                                    cancelState.message
                                )
                            )
                        }

                        // Hidden is the resting state that onResultHide leads back to.
                        ThemeCancelHidden -> {
                            resultView.hide()
                        }
                    }
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start, after the dialog window exists.
        initFullScreen()
    }
}
