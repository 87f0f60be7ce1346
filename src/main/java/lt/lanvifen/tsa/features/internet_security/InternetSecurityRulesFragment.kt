package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.views.composable.ErrorDialog

@AndroidEntryPoint
class InternetSecurityRulesFragment : Hilt_InternetSecurityRulesFragment() {

    private val viewModel: InternetSecurityRulesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed when the view is destroyed even if the fragment stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Draw edge-to-edge; insets are handled by the composable content
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            setContent {
                val viewState by viewModel.viewState
                // This survives recomposition but not recreation of the view, so a pending error
                // is lost then.
                var errorEffect by remember { mutableStateOf<InternetSecurityRulesViewModel.ViewSideEffectError?>(null) }

                // The Unit key starts collection once for this composition and keeps it for its
                // lifetime. Effects that are not errors are ignored here.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        if (effect is InternetSecurityRulesViewModel.ViewSideEffectError) {
                            // Only one error is held, so a newer error replaces one whose dialog
                            // is still showing.
                            errorEffect = effect
                        }
                    }
                }

                ISRulesRoot(
                    viewState,
                    onBackClicked = { parentFragmentManager.popBackStackImmediate() },
                    onDeleteClicked = { viewModel.deleteInterval(it) },
                    onSaveClicked = { viewModel.saveInterval(it) },
                    onAddClicked = { viewModel.showIntervalCreation() },
                    onItemClicked = { viewModel.editInterval(it) },
                    onEditCloseClicked = { viewModel.cancelEdit() },
                    onCreateCloseClicked = { viewModel.cancelCreate() },
                    onEditSaveClicked = { editedItem, oldItem -> viewModel.saveEdit(editedItem, oldItem) },
                )

                // The dialog stays up while an error is held. Dismissing it clears the error and,
                // if navigateBack is set, leaves the screen.
                errorEffect?.let { effect ->
                    ErrorDialog(
                        title = effect.error.getLocalizedMessage(LocalContext.current)!!,
                        onDismissRequest = {
                            errorEffect = null
                            if (effect.navigateBack) {
                                parentFragmentManager.popBackStackImmediate()
                            }
                        },
                        shouldDisplayShakeToReport = viewState.shouldDisplayShakeToReport
                    )
                }
            }
        }
    }

    /**
     * Returns false because the composable content handles insets itself, matching the
     * edge-to-edge window setup above.
     */
    override fun shouldApplyInsets() = false

}
