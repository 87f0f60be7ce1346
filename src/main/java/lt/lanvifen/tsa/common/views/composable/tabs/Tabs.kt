/*
 * Draws a full-width row of equally sized tab cards, or one shimmering grey bar in place of the
 * whole row while loading. The two overloads differ in how they pick the highlighted tab. One
 * compares each tab's id with a selectedTabId passed in and lets the caller set both background
 * colors. The other compares the id with the pager's current page and uses fixed colors. A click
 * is only reported through onTabClicked, so the caller must update selectedTabId or scroll the
 * pager for the highlight to move.
 */
package lt.lanvifen.tsa.common.views.composable.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme

/**
 * A tab is highlighted when its id equals selectedTabId. If no tab matches, every tab is drawn
 * deselected, and if several tabs share that id, they are all highlighted.
 */
@Composable
fun Tabs(
    list: TabsList,
    loading: Boolean,
    selectedTabId: Int,
    onTabClicked: (Tab) -> Unit,
    selectedTabBackground: Color = colorResource(R.color.grey900),
    deselectedTabBackground: Color = colorResource(R.color.grey200)
) {
    // The shimmer is remembered before the loading branch, so recompositions reuse one instance
    // instead of building a new one each time.
    val shimmer: Shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, shimmerTheme)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (loading.not()) {
            // Every card gets weight(1f), so the tabs split the row width equally; with three
            // tabs, each takes a third.
            for (tab in list.tabs) {
                val tabBackground =
                    if (tab.id == selectedTabId) selectedTabBackground else deselectedTabBackground
                // This text is set as the semantics stateDescription below, so screen readers
                // announce the selected state along with the tab's name.
                val description =
                    if (tab.id == selectedTabId) stringResource(R.string.LblTalkBackSelected) else stringResource(
                        R.string.LblTalkBackNotSelected
                    )
                // The whole card is clickable and hands back the Tab object itself, so the caller
                // decides what selection means.
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp)
                        .clickable { onTabClicked(tab) },
                    shape = MaterialTheme.shapes.large,
                    border = BorderStroke(1.dp, colorResource(R.color.grey900)),
                    elevation = 0.dp,
                ) {
                    Box(
                        modifier = Modifier
                            .background(tabBackground)
                            .semantics {
                                stateDescription = description
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // With maxLines set to 1, a long name stays on one line and cannot grow
                        // past the fixed 54dp card height.
                        Text(
                            text = stringResource(id = tab.nameResId),
                            style = t2Style.bodyMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            color = if (tab.id == selectedTabId) {
                                // The inverted text color goes with the selected background, which
                                // defaults to grey900, so the label stays readable on the dark
                                // fill.
                                colorResource(id = R.color.text_inverted)
                            } else {
                                colorResource(id = R.color.text_primary)
                            }
                        )
                    }
                }
            }
        } else {
            // Shimmer placeholder while loading
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
        }
    }
}

/**
 * Tab ids are compared directly with page indexes, so a tab's id must equal its page position. For
 * example, the tab with id 1 is highlighted while currentPage is 1. Because currentPage is read
 * during composition, the highlight follows the pager as pages change.
 */
@Composable
fun Tabs(
    list: TabsList,
    loading: Boolean,
    pagerState: PagerState,
    onTabClicked: (Tab) -> Unit,
) {
    val shimmer: Shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, shimmerTheme)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (loading.not()) {
            for (tab in list.tabs) {
                // The colors are fixed here. Unselected tabs use grey100, while the other overload
                // defaults to grey200.
                val tabBackground =
                    if (tab.id == pagerState.currentPage) colorResource(R.color.grey900) else colorResource(
                        R.color.grey100
                    )
                val description =
                    if (tab.id == pagerState.currentPage) stringResource(R.string.LblTalkBackSelected) else stringResource(
                        R.string.LblTalkBackNotSelected
                    )
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .height(54.dp)
                        .clickable { onTabClicked(tab) },
                    shape = MaterialTheme.shapes.large,
                    border = BorderStroke(1.dp, colorResource(R.color.grey900)),
                    elevation = 0.dp, // Cards have shadow by default, here we disabling it
                ) {
                    Box(
                        modifier = Modifier
                            .background(tabBackground)
                            .semantics {
                                stateDescription = description
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = tab.nameResId),
                            style = t2Style.bodyMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            color = if (tab.id == pagerState.currentPage) {
                                // As in the other overload, inverted text pairs with the dark
                                // selected background, and primary text with the light one.
                                colorResource(id = R.color.text_inverted)
                            } else {
                                colorResource(id = R.color.text_primary)
                            }
                        )
                    }
                }
            }
        } else {
            // Shimmer placeholder while loading
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .shimmer(shimmer)
                    .background(colorResource(R.color.grey400))
            )
        }
    }
}

@Preview
@Composable
private fun TabsPreview() {
    // Two tabs are built here, and below the pager's page count is taken from this list size, so
    // the pager has as many pages as there are tabs.
    val tabs = listOf(
        Tab(0, 1),
        Tab(1, 2)
    )
    // The preview uses the pager overload with loading off, so it shows the tab cards rather than
    // the shimmer bar.
    Tabs(
        list = TabsList(tabs = tabs),
        loading = false,
        pagerState = rememberPagerState { tabs.size },
        onTabClicked = {}
    )
}
