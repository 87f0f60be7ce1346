/*
 * Shows the internet security settings screen as Compose content inside a Hilt fragment. The view
 * model's state goes down to one root composable, and its callbacks come back either to the view
 * model or to fragment navigation. One effect collector turns view model side effects into an
 * error dialog, or into a scroll to the bottom once settings are saved. Each navigation step
 * replaces the shared fragment container and is pushed onto the back stack. Below the fragment sit
 * a keyboard visibility helper and sample data that feeds several design previews.
 */
package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings

@AndroidEntryPoint
class InternetSecuritySettingsFragment : Hilt_InternetSecuritySettingsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it is kept across configuration
     * changes.
     */
    private val viewModel: InternetSecuritySettingsViewModel by viewModels()

    override fun shouldApplyInsets() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is released together with the fragment's view lifecycle rather than when
        // the view detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Lets the window draw behind the system bars, so insets such as the keyboard reach the
        // Compose content instead of being consumed by the decor view.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        setContent {
            PageContentColumn(
                modifier = Modifier.fillMaxHeight(),
                pageTitle = stringResource(id = R.string.internet_security_settings_title),
                padding = PaddingValues(horizontal = 20.dp),
                onBackButtonClick = { parentFragmentManager.popBackStackImmediate() }
            ) {
                val state = viewModel.viewState.value
                // Hoisted here so that the effect collector and RootView share the same scroll
                // state.
                val scrollState = rememberScrollState()
                // Keyed on Unit, the collector starts once while this content is in composition.
                // flowWithLifecycle pauses it while the fragment is below STARTED, and
                // collectLatest cancels an unfinished handler, such as a running scroll animation,
                // when a newer effect arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.flowWithLifecycle(lifecycle).collectLatest {
                        when (it) {
                            is InternetSecuritySettingsViewModel.ViewSideEffectError -> {
                                GenericDialogs.showDialogError(requireContext(), it.error.getLocalizedMessage(container!!.context))
                            }
                            InternetSecuritySettingsViewModel.ViewSideEffectSavedSettings -> {
                                // The scroll state clamps Int.MAX_VALUE to its maximum offset, so
                                // this animates to the very bottom of the page.
                                scrollState.animateScrollTo(Int.MAX_VALUE)
                            }
                        }
                    }
                }
                // Arguments are positional, in this order: filter toggle, open rules, save
                // notification settings, allowed domains, blocked domains, then the shared scroll
                // state.
                InternetSecuritySettingsComposables.RootView(state, { type, value ->
                    viewModel.toggleFilter(type, value)
                }, ::navigateToRules, { settings ->
                    viewModel.saveNotificationSettings(settings)
                }, {
                    navigateToDomains(InternetSecurityDomainType.ALLOWED)
                }, {
                    navigateToDomains(InternetSecurityDomainType.BLOCKED)
                }, scrollState)
            }
        }
    }

    /**
     * Swaps fragment_container to the domain list of the given type and adds the change to the
     * back stack, so back returns here. commitAllowingStateLoss lets the commit run even after
     * state has been saved.
     */
    private fun navigateToDomains(type: InternetSecurityDomainType) {
        parentFragmentManager.beginTransaction().apply {
            with(AnimationUtils) { setDefaultAnimations() }
            replace(R.id.fragment_container, InternetSecurityDomainsFragment.newInstance(type))
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * Same transaction pattern as navigateToDomains, but opens the rules screen.
     */
    private fun navigateToRules() {
        parentFragmentManager.beginTransaction().apply {
            with(AnimationUtils) { setDefaultAnimations() }
            replace(R.id.fragment_container, InternetSecurityRulesFragment())
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }
}

@Composable
fun keyboardAsState(): State<Boolean> {
    val isImeVisible = WindowInsets.ime
    val density = LocalDensity.current
    return rememberUpdatedState(isImeVisible.getBottom(density) > 0)
}

/**
 * Sample data used only by the previews: a single crime filter with both flags set.
 */
internal fun getPreviewItems(): List<InternetSecurityFilter> = listOf(
    InternetSecurityFilter(
        InternetSecurityFilterType.CRIME,
        "Saugumas",
        "Ši kategorija skirta įvairių kenkėjiškų interneto svetainių blokavimui.",
        true,
        true,
        R.drawable.ic_internet_security_crime
    )
)

/**
 * Sample notification settings with both switches on, shared by the day and night previews.
 */
internal fun getPreviewNotificationSettings() =
    InternetSecurityNotificationSettings(true, true, "test@email.com", "61234567")

@Preview(showSystemUi = true)
@Composable
private fun ExceptionsViewPreview() {
    InternetSecuritySettingsComposables.ExceptionsView({}, {})
}

@Preview(showSystemUi = true)
@Composable
private fun RootViewPreview() {
    Surface {
        InternetSecuritySettingsComposables.RootView(
            InternetSecuritySettingsViewModel.ViewData(
                filterSettings = getPreviewItems(),
                notificationSettings = getPreviewNotificationSettings(),
            ), { _, _ -> }, {}, {}, {}, {}, rememberScrollState()
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SettingItemViewPreview() {
    Surface {
        InternetSecuritySettingsComposables.FilterItemView(filter = getPreviewItems().first(), { _, _ -> }, {})
    }
}

@Preview(showSystemUi = true)
@Composable
private fun NotificationSettingsPreview() {
    Surface {
        InternetSecuritySettingsComposables.NotificationSettingsView(getPreviewNotificationSettings(), {}, onToggleSwitched = {})
    }
}

/**
 * Same as NotificationSettingsPreview but in night mode, so dark theme colours can be checked.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NotificationSettingsPreviewNight() {
    Surface {
        InternetSecuritySettingsComposables.NotificationSettingsView(getPreviewNotificationSettings(), {}, onToggleSwitched = {})
    }
}
