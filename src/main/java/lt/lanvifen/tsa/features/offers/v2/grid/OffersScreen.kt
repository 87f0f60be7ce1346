/*
 * Renders the offers page as a Compose screen driven by a ViewData snapshot and callbacks from the
 * caller. OffersScreen shows one of three things: a pending-order placeholder, a loading grid, or
 * a two-page pager of offer grids. It also overlays global messages at the bottom of a Box.
 * OffersTabs receives the same PagerState as the pager, so tab clicks and pager position work on
 * one shared state. A LaunchedEffect reports each distinct current page back through onPageChange.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.EmptyView
import lt.lanvifen.tsa.common.views.composable.androidview.CustomerSwitch
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import lt.lanvifen.tsa.common.views.composable.tabs.Tabs
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OffersScreen(
    state: OffersViewModel.ViewData,
    isModal: Boolean,
    onBackPress: () -> Unit,
    onShowMoreButtonClick: (Boolean) -> Unit,
    onOfferButtonClick: (OfferGridItem) -> Unit,
    onPageChange: (Int) -> Unit,
    onMessageDismissed: (Int) -> Unit,
    onOpenAnotherActivity: (Intent) -> Unit,
) {

    // Page count comes from OfferTab.entries and the pager starts on page 0. Pages are matched
    // against each tab's id below, so tab ids must equal positions 0 to size-1 or the pager
    // reaches the error branch.
    val pagerState = rememberPagerState(0) { OfferTab.entries.size }

    // A Box stacks its children, so BottomCenter alignment draws the global message overlay on top
    // of the bottom of the page content.
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = Modifier,
    ) {
        PageContentColumn(
            pageTitle = stringResource(id = R.string.offers_title),
            isModal = isModal,
            onBackButtonClick = onBackPress,
        ) {
            CustomerSwitch()
            VerticalSpacer(20.dp)
            // A pending order replaces the disclaimer, tabs and grids entirely, while the
            // page-change effect below is still launched.
            if (state.orderPending) {
                PendingOrder()
            } else {
                Text(
                    text = stringResource(R.string.offers_disclaimer),
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular
                )
                VerticalSpacer(20.dp)
                when {
                    state.loading -> {
                        // While loading, the tabs are drawn in loading mode and a placeholder grid
                        // from loadingItems() is shown instead of the pager.
                        OffersTabs(pagerState, loading = true)
                        VerticalSpacer(16.dp)
                        LazyOffersGrid(loadingItems())
                    }
                    else -> {
                        OffersTabs(pagerState, loading = false)
                        VerticalSpacer(16.dp)
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            pageSpacing = 10.dp,
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            when (page) {
                                // Only the terminated tab can get a show-more item, and only when
                                // showLoadMoreButton is true. It is built from isShowingMore and
                                // the current list size; with 6 offers this is
                                // create(isShowingMore, 6).
                                OfferTab.TERMINATED.id -> {
                                    when {
                                        state.terminatedTabOffers.isEmpty() -> {
                                            NoOffers()
                                        }
                                        else -> {
                                            LazyOffersGrid(
                                                items(
                                                    state.terminatedTabOffers,
                                                    if (state.showLoadMoreButton) {
                                                        OfferShowMoreItem.create(
                                                            state.isShowingMore,
                                                            state.terminatedTabOffers.size,
                                                        )
                                                    } else null,
                                                    onShowMoreButtonClick,
                                                    onOfferButtonClick,
                                                )
                                            )
                                        }
                                    }
                                }
                                // The unterminated tab passes null for both the show-more item and
                                // its click handler, so its grid never has a load-more control.
                                OfferTab.UNTERMINATED.id -> {
                                    when {
                                        state.unterminatedTabOffers.isEmpty() -> {
                                            NoOffers()
                                        }
                                        else -> {
                                            LazyOffersGrid(
                                                items(
                                                    state.unterminatedTabOffers,
                                                    null,
                                                    null,
                                                    onOfferButtonClick,
                                                )
                                            )
                                        }
                                    }
                                }
                                else -> error("page unsupported: $page")
                            }
                        }
                    }
                }
            }
            // Keyed on pagerState, this effect starts once per pager state instance. snapshotFlow
            // turns currentPage reads into a flow and distinctUntilChanged drops repeats. As a
            // result, onPageChange fires with the starting page and then only when the page
            // actually changes.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .distinctUntilChanged()
                    .collect {
                        onPageChange(it)
                    }
            }
        }

        // The overlay is composed only when there is at least one message, so an empty list adds
        // nothing to the Box.
        if (state.gm.isNotEmpty()) {
            GlobalMessage(
                messages = state.gm,
                onMessageDismissed = onMessageDismissed,
                onOpenAnotherActivity = onOpenAnotherActivity,
                bottomPadding = 8.dp,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OffersTabs(pagerState: PagerState, loading: Boolean) {
    // The scope is tied to this composable, so a running tab-click scroll animation is cancelled
    // if the tabs leave composition.
    val coroutineScope = rememberCoroutineScope()
    // The tab list is built once and kept across recompositions. It is derived only from the fixed
    // OfferTab entries, so it needs no key.
    val tabs = remember {
        TabsList(OfferTab.entries.map { tab ->
            Tab(tab.id, tab.titleResId)
        })
    }
    // Clicking a tab animates the shared pager to the page whose index equals the tab's id,
    // relying on the same id-to-position match as the pager branches.
    Tabs(
        list = tabs,
        pagerState = pagerState,
        loading = loading,
        onTabClicked = { tab ->
            coroutineScope.launch { pagerState.animateScrollToPage(tab.id) }
        }
    )
}

@Composable
private fun PendingOrder() {
    EmptyView(
        text = stringResource(id = R.string.offers_change_in_progress),
        icon = R.drawable.ic_in_progress,
    )
}

/**
 * Shown inside a pager page when that tab's offer list is empty. It is internal rather than
 * private, so it is visible to other code in the module.
 */
@Composable
internal fun NoOffers() {
    EmptyView(
        text = stringResource(id = R.string.offers_empty),
        icon = R.drawable.ic_no_offers,
    )
}
