/*
 * Hosts the Go3 offers screen in Compose and routes every user action back to Go3OffersViewModel.
 * Each composition reads one view-state snapshot, and from it draws the page, the theme
 * confirmation dialog, the cancel-deny dialog and global messages. Collectors started once per
 * composition forward global-message intents, view side effects and highlight targets to the view
 * model. The blue status bar header follows isOrderPending during composition and on resume, and
 * it is switched off on pause. Top-level composables build the tabs, keeping the pager on the
 * active tab, and the active package list.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.go3.Go3OffersActivity
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel.CancelDenyState
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel.ViewData
import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3CancelDenyDialog
import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3CancelDenyStbDialog
import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3CancelDenyThemeDialog
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.ThemeOfferConfirmDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.views.composable.EmptyView
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import lt.lanvifen.tsa.common.views.composable.tabs.Tabs

@AndroidEntryPoint
internal class Go3OffersFragment : Hilt_Go3OffersFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and recreation
     * of the view.
     */
    internal val viewModel: Go3OffersViewModel by viewModels()

    /**
     * Hilt injects this field when the fragment attaches, so it is only usable from then on.
     */
    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    override fun shouldApplyInsets() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the tab taken from the arguments is applied before the
        // first composition.
        selectTabFromArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not on window detach, so
        // it is rebuilt together with each new fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The screen and all the dialogs below receive this same snapshot.
            val data = viewModel.viewState.value
            // Only shows a back button when hosted by Go3OffersActivity; any other host gets none.
            val hasBack = getActivity() is Go3OffersActivity
            // Reapplied on every recomposition of this lambda. The host must be an
            // AppCompatActivity, or the cast throws.
            StatusBarManager.onBlueHeaderVisible(getActivity() as AppCompatActivity, data.isOrderPending)
            // Keyed on Unit, so it starts once and runs for the composition's lifetime.
            // collectLatest cancels an unfinished action when a newer intent arrives.
            LaunchedEffect(Unit) {
                viewModel.openGm.collectLatest { intent ->
                    viewModel.onGlobalMessageAction(intent)
                }
            }
            // The view model's one-off effects (preview, win-back, cancellation, edit dialogs).
            LaunchedEffect(Unit) {
                // Receives the ComposeView itself.
                collectViewSideEffects(this@apply)
            }
            // Children are stacked in order, so global messages draw above the dialogs and the
            // screen, anchored at the bottom.
            Box(contentAlignment = Alignment.BottomCenter) {
                Go3OffersScreen(data, hasBack)
                ThemeOfferConfirmDialog(data)
                CancelDenyDialog(data)
                GlobalMessages(data)
            }
            // Placed outside the Box and given both the fragment and its ComposeView.
            ResultScreen(update = ThemeOrderResultAction(this@Go3OffersFragment, this@apply))
            LaunchedEffect(Unit) {
                // The when is a statement, so any highlight value other than the two listed does
                // nothing here.
                viewModel.highlight.collectLatest { targetId ->
                    when (targetId) {
                        Go3Highlighting.OFFERS_THEME -> {
                            viewModel.onHighlightTheme()
                        }
                        Go3Highlighting.OFFERS_BOX -> {
                            viewModel.onHighlightStb()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the header state that onPause turned off.
        StatusBarManager.onBlueHeaderVisible(
            activity as AppCompatActivity,
            viewModel.viewState.value.isOrderPending
        )
    }

    override fun onPause() {
        super.onPause()
        // Turns the header off so screens shown after this one do not inherit the blue header.
        StatusBarManager.onBlueHeaderVisible(activity as AppCompatActivity, false)
    }

    @Composable
    private fun GlobalMessages(
        data: ViewData
    ) {
        // An empty message list renders nothing.
        if (data.gm.isNotEmpty()) {
            GlobalMessage(
                messages = data.gm,
                onMessageDismissed = { viewModel.onMessageDismissed(it) },
                onOpenAnotherActivity = { intent ->
                    // Do not reopen the screen that is already shown
                    if (intent.component != activity?.intent?.component) {
                        // An intent whose component matches the current activity's component is
                        // dropped, so the screen is not opened again on top of itself.
                        viewModel.onOpenAnotherActivity(intent)
                    }
                },
                bottomPadding = 8.dp
            )
        }
    }

    @Composable
    private fun Go3OffersScreen(
        data: ViewData,
        hasBack: Boolean
    ) {
        PageContentColumn(
            hasBackButton = hasBack,
            pageTitle = stringResource(R.string.go3_screen_title),
            showInfo = data.isOrderPending,
            infoTitle = stringResource(R.string.go3_order_in_process),
            onBackButtonClick = { activity?.onBackPressed() }
        ) {
            // Receives the fragment so the content can reach its callbacks.
            go3OffersScreenContent(data, this@Go3OffersFragment)
        }
    }

    @Composable
    private fun ThemeOfferConfirmDialog(
        data: ViewData
    ) {
        // The dialog stays visible for as long as the view model keeps pendingThemeConfirmation
        // non-null.
        if (data.pendingThemeConfirmation != null) {
            // Resolves to the imported ThemeOfferConfirmDialog overload by its item,
            // onDismissRequest and onConfirmation parameters, not to this member, so it does not
            // recurse.
            ThemeOfferConfirmDialog(
                item = data.pendingThemeConfirmation,
                onDismissRequest = { viewModel.onThemeOrderDismiss() },
                onConfirmation = {
                    viewModel.onThemeOrderConfirm(data.pendingThemeConfirmation)
                }
            )
        }
    }

    @Composable
    private fun CancelDenyDialog(
        data: ViewData
    ) {
        // Hidden draws nothing. Each other state shows its own dialog, and the Stb and Theme
        // actions dismiss first so the dialog closes before leaving or starting the theme edit.
        when (val state = data.cancelDenyState) {
            CancelDenyState.Hidden -> {
            }
            is CancelDenyState.Package -> {
                Go3CancelDenyDialog(
                    item = state.item,
                    onDismissRequest = { viewModel.onCancelDenyDismiss() }
                )
            }
            is CancelDenyState.Stb -> {
                Go3CancelDenyStbDialog(
                    onDismissRequest = { viewModel.onCancelDenyDismiss() },
                    onShopsClick = {
                        viewModel.onCancelDenyDismiss()
                        activityScreenSpawner.spawnWebBrowser(state.url)
                    }
                )
            }
            CancelDenyState.Theme -> {
                Go3CancelDenyThemeDialog(
                    onDismissRequest = { viewModel.onCancelDenyDismiss() },
                    onEditThemesClick = {
                        viewModel.onCancelDenyDismiss()
                        viewModel.onThemeUpdateClick()
                    }
                )
            }
        }
    }

    /**
     * Lets the host switch tabs by forwarding the tab's id to the view model.
     */
    fun setSelectedTab(tab: Go3Tab) {
        viewModel.onSelectTab(tab.id)
    }

    companion object {
        /**
         * Bundle key under which newInstance(tab) stores the Go3Tab.
         */
        const val KEY_TAB = "tab"

        fun newInstance(): Go3OffersFragment {
            return Go3OffersFragment().apply {
                // Gives an empty bundle, so arguments is non-null even when no tab is requested.
                arguments = bundleOf()
            }
        }

        fun newInstance(tab: Go3Tab): Go3OffersFragment {
            return Go3OffersFragment().apply {
                // Go3Tab is an enum and therefore Serializable, which is how bundleOf can store
                // it.
                arguments = bundleOf(
                    KEY_TAB to tab
                )
            }
        }
    }
}

@Composable
internal fun Go3OffersTabs(
    data: Go3OffersViewModel.ViewData,
    state: PagerState,
    loading: Boolean,
    onTabClicked: (Tab) -> Unit
) {
    val coroutine = rememberCoroutineScope()
    // Built once per composition with no keys, since the Go3Tab entries never change.
    val tabList = remember {
        TabsList(Go3Tab.entries.map { Tab(it.id, it.titleResId) })
    }

    // Reruns only when the active tab id changes and scrolls the pager to the page with that
    // number, so ids must equal page indices. For example, id 1 shows page 1.
    LaunchedEffect(data.activeTab.id) {
        state.scrollToPage(data.activeTab.id)
    }

    Tabs(
        tabList,
        loading,
        state,
        { coroutine.launch { onTabClicked(it) } }
    )
}

@Composable
internal fun NoAvailableOffers() {
    // Empty-state message and icon shown when there are no offers available.
    EmptyView(
        stringResource(R.string.go3_available_offers_empty),
        R.drawable.ic_no_offers
    )
}

@Composable
internal fun ActivePackages(model: Go3OffersViewModel, data: Go3OffersViewModel.ViewData) {
    // A single lazy item holds a bordered white column capped at 2000dp tall.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 2000.dp)
                    .greyBorder()
                    .background(colorResource(id = R.color.base_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When activeOffer is null, the bordered column stays empty. Otherwise its
                // edit-theme, edit-email and cancel actions go straight to the view model.
                data.activeOffer?.let {
                    ActiveOffer(
                        it,
                        onEditThemeClick = { model.onThemeUpdateClick() },
                        onEditEmailClick = { model.onEmailClick() },
                        onCancelClick = { model.onCancelClick() })
                }
            }
        }
    }
}
