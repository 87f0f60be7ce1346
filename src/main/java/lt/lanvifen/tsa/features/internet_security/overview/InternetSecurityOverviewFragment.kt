/*
 * Shows a screen that lists internet security events page by page and lets the user add a listed
 * domain as an exception. The fragment hosts a ComposeView and reads view state from
 * InternetSecurityOverviewViewModel. It turns the view model's one-off effects into an error
 * dialog or a scroll back to the top of the list. OverviewContentView draws a type dropdown and a
 * paged LazyColumn of OverviewItemView cards, with shimmer rows, error rows or an empty row chosen
 * from the paging load state. Tapping an item's add action opens DomainConfirmDialog, and only its
 * confirm button passes the domain on to the view model's addDomain.
 */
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
import lt.lanvifen.tsa.common.fragments.BaseFragment
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.AppDropdown
import lt.lanvifen.tsa.common.views.composable.DropdownItem
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme

/**
 * Hilt entry point so that the view model obtained through viewModels() can be built with injected
 * dependencies.
 */
@AndroidEntryPoint
class InternetSecurityOverviewFragment : Hilt_InternetSecurityOverviewFragment() {

    companion object {

        fun newInstance(): InternetSecurityOverviewFragment {
            return InternetSecurityOverviewFragment()
        }

    }

    /**
     * Returns false for the base fragment's insets hook, which pairs with the edge-to-edge window
     * set up in onCreateView.
     */
    override fun shouldApplyInsets() = false

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: InternetSecurityOverviewViewModel by viewModels()
    /**
     * Holds the error dialog that is currently open, so a second error effect does not stack
     * another dialog on top and onStop can close it.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Lets the activity window draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            // Disposes the composition when the fragment's view lifecycle is destroyed, not the
            // fragment's own, so it follows view recreation on back navigation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Delegated read of a Compose State, so the content recomposes each time the view
                // model publishes new ViewData.
                val viewState by viewModel.viewState
                // Created here rather than inside OverviewContentView so the effect collector
                // below can scroll the same list the LazyColumn shows.
                val lazyListState = rememberLazyListState()

                // Keyed on Unit, so the collector starts once for the life of this composition and
                // is not restarted on recomposition.
                LaunchedEffect(Unit) {
                    // flowWithLifecycle collects only while the fragment is at least STARTED, so
                    // effects are not handled while the screen is stopped. collectLatest cancels
                    // an unfinished handler, such as a running scroll, when a newer effect
                    // arrives.
                    viewModel.effect.flowWithLifecycle(lifecycle).collectLatest { effect ->
                        when (effect) {
                            is InternetSecurityOverviewViewModel.ViewSideEffectError -> {
                                // The check is true both when no dialog exists and when the last
                                // one has been dismissed, so at most one error dialog is open at a
                                // time.
                                if (errorDialog?.isShowing != true) {
                                    errorDialog = GenericDialogs.showDialogError(
                                        context = context,
                                        errorMessage = effect.error.getLocalizedMessage(requireContext())
                                    )
                                }
                            }
                            InternetSecurityOverviewViewModel.ScrollToTop -> {
                                // Jumps straight to the first item without animation.
                                lazyListState.scrollToItem(0)
                            }
                        }
                    }
                }

                OverviewContentView(
                    state = viewState,
                    listState = lazyListState,
                    onAddDomain = viewModel::addDomain,
                    onTypeSelect = viewModel::onTypeSelect,
                    onNavigateBack = {
                        parentFragmentManager.popBackStackImmediate()
                    },
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the dialog before the screen stops so its window does not outlive the visible
        // fragment. Clearing the field lets a later error show a fresh dialog.
        errorDialog?.dismiss()
        errorDialog = null
    }

}

@Composable
fun OverviewContentView(
    state: InternetSecurityOverviewViewModel.ViewData,
    listState: LazyListState,
    onAddDomain: (String) -> Unit,
    onTypeSelect: (DropdownItem) -> Unit,
    onNavigateBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    // Plain remember, not rememberSaveable, so the open dialog and its chosen domain are lost when
    // the activity is recreated.
    val isDialogShowing = remember { mutableStateOf(false) }
    // Set from the tapped item and read by the confirm dialog. It is reset to empty after a
    // confirm but kept after a dismiss.
    val domainToAdd = remember { mutableStateOf("") }

    // One shimmer shared by every placeholder row, with window bounds, so all rows run the same
    // animation.
    val shimmer = rememberShimmer(
        shimmerBounds = ShimmerBounds.Window,
        theme = shimmerTheme
    )

    val title = stringResource(R.string.internet_security_overview)
    // One dropdown entry per enum constant, with the constant's valueId as id and its resolved
    // name as title.
    val typeItems = InternetSecurityOverviewType.entries.map {
        DropdownItem(id = it.valueId, title = stringResource(it.nameResId))
    }
    // Only the entries built on the first composition are kept
    val overviewTypes = remember { typeItems }
    val context = LocalContext.current
    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager),
        pageTitle = title,
        onBackButtonClick = onNavigateBack,
        padding = PaddingValues(horizontal = 18.dp)
    ) {
        VerticalSpacer(16.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.internet_security_overview_title),
            color = colorResource(R.color.text_primary),
            style = t2Style.calloutRegular
        )
        VerticalSpacer(16.dp)
        // The selected entry is rebuilt from state on each composition, while the list of choices
        // comes from the remembered copy.
        AppDropdown(
            selectedItem = DropdownItem(
                id = state.selectedType.valueId,
                title = stringResource(state.selectedType.nameResId)
            ),
            allItems = overviewTypes,
            onSelect = onTypeSelect
        )
        VerticalSpacer(16.dp)
        // Collects the paging flow for as long as this composable stays in composition and exposes
        // the items and load states read below.
        val items = state.items.collectAsLazyPagingItems()
        LazyColumn(
            state = listState,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items) {
                // Items can be null, for example as placeholders, and anything that is not an
                // InternetSecurityOverviewItem draws nothing.
                when (it) {
                    is InternetSecurityOverviewItem -> OverviewItemView(
                        item = it,
                        onAddClick = { item ->
                            isDialogShowing.value = true
                            domainToAdd.value = item.domain
                        }
                    )
                    else -> Unit
                }
            }
            items.apply {
                // Only the first matching branch adds rows, so the order decides what is shown.
                // During a first load, refresh is Loading and three 128dp shimmer rows appear.
                // When the list end is loading, one 92dp row is added after the items. If append
                // and refresh have both failed, only the append error row is shown.
                when {
                    loadState.refresh is LoadState.Loading ->
                        repeat(3) {
                            item {
                                ShimmerItem(128.dp, shimmer)
                            }
                        }
                    loadState.append is LoadState.Loading ->
                        item {
                            ShimmerItem(92.dp, shimmer)
                        }
                    loadState.append is LoadState.Error -> {
                        val error = loadState.append as LoadState.Error
                        item {
                            // A throwable with no message gives the text null here. retry asks the
                            // paging source to reload the failed loads.
                            ItemsErrorState(errorMsg = error.error.message.toString(),
                                onTryAgainClicked = { retry() }
                            )
                        }
                    }

                    // Reached only when neither refresh nor append is loading and append has not
                    // failed, so a failed first load shows this row under whatever items are
                    // already in the list.
                    loadState.refresh is LoadState.Error -> {
                        val error = loadState.refresh as LoadState.Error
                        item {
                            ItemsErrorState(
                                errorMsg = error.error.message.toString(),
                                onTryAgainClicked = { retry() }
                            )
                        }
                    }

                    loadState.append is LoadState.NotLoading -> {
                        // The empty row needs both the end of pagination and zero items. For
                        // example, a finished load with 0 items adds it, while 5 items does not.
                        if ((loadState.append as LoadState.NotLoading).endOfPaginationReached && items.itemCount == 0) {
                            item { ComposableSingletonsInternetSecurityOverviewFragment.emptyIncidentsItem(this) }
                        }
                    }
                }
            }
        }
        // Shown outside the LazyColumn so it is not tied to any one row's composition.
        if (isDialogShowing.value)
            DomainConfirmDialog(
                domain = domainToAdd.value,
                onDismiss = { isDialogShowing.value = false },
                onConfirm = {
                    onAddDomain(domainToAdd.value)
                    isDialogShowing.value = false
                    domainToAdd.value = ""
                },
            )
    }
}

@Composable
fun OverviewItemView(
    item: InternetSecurityOverviewItem,
    onAddClick: (InternetSecurityOverviewItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Merged semantics makes accessibility services treat the card as one node. The traversal
    // group keeps the card's children together in reading order.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            .greyBorder()
            .semantics(mergeDescendants = true) {
                setProgress { false }
                isTraversalGroup = true
            }
            .padding(14.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) {
                        // Gives screen readers the domain text from TalkbackUtils instead of the
                        // raw domain string.
                        contentDescription = TalkbackUtils.domainToVoice(context, item.domain)
                    },
                text = item.domain,
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutBold
            )
            // Each flag adds its own icon after an 8dp gap. The icons have no content description,
            // so screen readers skip them.
            if (item.malicious) {
                HorizontalSpacer(8.dp)
                Image(
                    painter = painterResource(R.drawable.ic_is_malicious),
                    contentDescription = null
                )
            }
            if (item.malware) {
                HorizontalSpacer(8.dp)
                Image(
                    painter = painterResource(R.drawable.ic_is_malware),
                    contentDescription = null
                )
            }
            if (item.phishing) {
                HorizontalSpacer(8.dp)
                Image(
                    painter = painterResource(R.drawable.ic_is_phishing),
                    contentDescription = null
                )
            }
        }
        VerticalSpacer(8.dp)
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Bottom-aligned in the Box, so this text column and the add action share the card's
            // bottom edge.
            Column(
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start)
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Bottom
            ) {
                // With a country, the time is shown first and the country below it. Without one, a
                // 20dp gap goes above the time in place of the country line.
                if (item.country.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                // Screen readers hear the time in the spoken form that DateToVoice
                                // builds, not the raw time string.
                                contentDescription =
                                    DateToVoice.formatYearMonthDayHoursMinutes(item.time)
                            },
                        text = item.time,
                        color = colorResource(R.color.text_primary),
                        style = t2Style.calloutRegular
                    )
                    VerticalSpacer(4.dp)
                    Text(
                        text = item.country,
                        color = colorResource(R.color.text_primary),
                        style = t2Style.calloutRegular
                    )
                    VerticalSpacer(4.dp)
                } else {
                    VerticalSpacer(20.dp)
                    Text(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                contentDescription =
                                    DateToVoice.formatYearMonthDayHoursMinutes(item.time)
                            },
                        text = item.time,
                        color = colorResource(R.color.text_primary),
                        style = t2Style.calloutRegular
                    )
                    VerticalSpacer(4.dp)
                }
                // An empty msisdn adds no line at all, which leaves the column shorter.
                if (item.msisdn.isNotEmpty()) {
                    Text(
                        text = item.msisdn,
                        color = colorResource(R.color.text_primary),
                        style = t2Style.calloutRegular
                    )
                }
            }
            // The action is drawn only for items that allow it. Merged semantics and the Button
            // role make the icon and label read as one button.
            if (item.canAddToWhitelist) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .align(Alignment.BottomEnd)
                        .semantics(mergeDescendants = true) {}
                        .clickable(role = Role.Button) { onAddClick(item) },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.internet_security_overview_add_exception),
                        color = colorResource(R.color.text_primary),
                        style = t2Style.calloutBold,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

@Composable
fun DomainConfirmDialog(
    domain: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The dialog's dismiss request, for example a back press, is handled the same way as the close
    // button.
    Dialog(onDismissRequest = { onDismiss() }) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .greyBorder()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.internet_security_overview_add_domain_dialog_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyBold
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.internet_security_overview_add_domain_dialog_description),
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutMedium
            )
            VerticalSpacer(16.dp)
            // Screen readers get a description built from two string resources around the domain
            // instead of the bare domain text.
            Text(
                modifier = Modifier
                    .semantics(properties = {
                        contentDescription = context.getString(
                            R.string.sr_url_link,
                            context.getString(R.string.html_link_alert_dialog_message, domain)
                        )
                    }),
                text = domain,
                color = colorResource(R.color.text_primary),
                style = t2Style.bodyMedium
            )
            VerticalSpacer(16.dp)
            OutlinedButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp),
                shape = RectangleShape,
                border = BorderStroke(1.dp, colorResource(R.color.grey400)),
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
            ) {
                ComposableSingletonsInternetSecurityOverviewFragment.closeButtonLabel(this)
            }
            VerticalSpacer(8.dp)
            // Confirm only calls back. The caller adds the domain and closes the dialog.
            MainButton(
                title = stringResource(R.string.internet_security_overview_add_domain_dialog_button),
                onClicked = { onConfirm() }
            )
        }

    }
}

// Shown in the list in place of a page that failed to load; the button asks paging to load it again.
@Composable
fun ItemsErrorState(errorMsg: String, onTryAgainClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = errorMsg,
            color = colorResource(R.color.text_primary),
            style = t2Style.calloutRegular,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(16.dp)
        MainButton(
            title = stringResource(R.string.btn_try_again),
            onClicked = onTryAgainClicked
        )
    }
}

/**
 * Fixed-height grey block animated by the shimmer instance it is given. The list passes 128dp rows
 * while refreshing and a 92dp row while appending.
 */
@Composable
fun ShimmerItem(
    height: Dp,
    shimmerInstance: Shimmer
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .shimmer(shimmerInstance)
            .background(colorResource(R.color.grey400))
            .padding(horizontal = 14.dp)
    )
}

/**
 * Sample card with every optional line filled in and two flags set. malicious is left out, so it
 * takes its default value.
 */
@Composable
fun OverviewItemViewPreview() {
    OverviewItemView(
        item = InternetSecurityOverviewItem(
            domain = "domain.com",
            time = "2022-02-12 12:12",
            country = "LT",
            msisdn = "+37060000000",
            malware = true,
            phishing = true,
            canAddToWhitelist = true
        ),
        onAddClick = {}
    )
}
