package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs

@AndroidEntryPoint
class InternetSecurityDomainsFragment : Hilt_InternetSecurityDomainsFragment() {

    override fun shouldApplyInsets(): Boolean = false

    private val viewModel by viewModels<InternetSecurityDomainsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also { view ->
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window, so it survives detach and reattach on the back
            // stack.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                val viewState = viewModel.viewState

                // The Unit key starts the collector once per composition; recomposition does not
                // restart it.
                LaunchedEffect(key1 = Unit) {
                    // collectLatest cancels handling of an earlier effect when a newer one
                    // arrives.
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is InternetSecurityDomainsViewModel.ViewSideEffectError -> {
                                GenericDialogs.showDialogError(
                                    requireContext(),
                                    effect.error.getLocalizedMessage(requireContext())
                                )
                            }
                        }
                        viewModel.effect.flowWithLifecycle(lifecycle)
                    }
                }

                DomainsContentView(
                    stringResource(viewModel.titleRes),
                    viewState.value,
                    { id -> viewModel.removeDomain(id) },
                    { domain -> viewModel.addDomain(domain) },
                    { parentFragmentManager.popBackStackImmediate() },
                    { query ->
                        viewModel.filterDomains(query)
                    },
                    viewState.value.domainFieldText
                )
            }
        }
    }

    companion object {
        const val KEY_PERMISSION = "key_permission"

        fun newInstance(type: InternetSecurityDomainType): InternetSecurityDomainsFragment {
            return InternetSecurityDomainsFragment().apply {
                arguments = Bundle().apply {
                    // The domain type travels under KEY_PERMISSION; readers must use the same key.
                    putSerializable(KEY_PERMISSION, type)
                }
            }
        }
    }
}
