package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.views.composable.EmptyView
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import lt.lanvifen.tsa.common.views.composable.tabs.Tabs

@Composable
private fun Go3OffersTabs(
    data: Go3OffersViewModel.ViewData,
    state: PagerState,
    loading: Boolean,
    onTabClicked: (Tab) -> Unit
) {
    val coroutine = rememberCoroutineScope()
    // Built once and kept across recompositions. Tab order follows the declaration order of
    // Go3Tab.entries.
    val tabList = remember {
        TabsList(Go3Tab.entries.map { Tab(it.id, it.titleResId) })
    }

    // Re-runs only when the active tab id changes, not on every recomposition. The id is used
    // directly as the page index, so tab ids must match pager page positions.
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
private fun NoAvailableOffers() {
    EmptyView(
        stringResource(R.string.go3_available_offers_empty),
        R.drawable.ic_no_offers
    )
}

@Composable
private fun ActivePackages(model: Go3OffersViewModel, data: Go3OffersViewModel.ViewData) {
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
                // With no active offer, the bordered column still renders, just empty.
                data.activeOffer?.let {
                    ActiveOffer(
                        it,
                        onThemeUpdateClick = { model.onThemeUpdateClick() },
                        onEmailClick = { model.onEmailClick() },
                        onCancelClick = { model.onCancelClick() })
                }
            }
        }
    }
}
