package lt.lanvifen.tsa.features.internet_security.overview

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.base.BaseFragment
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs

@AndroidEntryPoint
class InternetSecurityOverviewFragment : BaseFragment() {

    companion object {

        fun newInstance(): InternetSecurityOverviewFragment {
            return InternetSecurityOverviewFragment()
        }

    }

    override fun shouldApplyInsets() = false

    private val viewModel: InternetSecurityOverviewViewModel by viewModels()
    private var errorDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            // Disposes the composition with the view's lifecycle, so a view recreated from the
            // back stack starts a fresh composition and effect collector.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState by viewModel.viewState
                val lazyListState = rememberLazyListState()

                // Keyed on Unit, so the collector starts once per composition; collectLatest
                // cancels a still-running handler, such as a scroll, when a newer effect arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is InternetSecurityOverviewViewModel.ViewSideEffectError -> {
                                // Only one error dialog at a time: errors arriving while one is
                                // showing are dropped.
                                if (errorDialog?.isShowing != true) {
                                    errorDialog = GenericDialogs.showDialogError(
                                        context = context,
                                        message = effect.error.getLocalizedMessage(requireContext())
                                    )
                                }
                            }
                            InternetSecurityOverviewViewModel.ScrollToTop -> {
                                // Jumps without animation.
                                lazyListState.scrollToItem(0)
                            }
                        }
                        viewModel.effect.flowWithLifecycle(lifecycle)
                    }
                }

                OverviewContentView(
                    viewState = viewState,
                    state = lazyListState,
                    onAddDomain = viewModel::addDomain,
                    onTypeSelect = viewModel::onTypeSelect,
                    onNavigateUp = {
                        parentFragmentManager.popBackStackImmediate()
                    },
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The dialog must not outlive the visible screen; clearing the reference lets the next
        // error show a new one.
        errorDialog?.dismiss()
        errorDialog = null
    }

}
